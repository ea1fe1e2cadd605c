/*
 * Fetches claim tickets for a language by passing the call straight to a Retrofit-generated
 * service. The Observable comes back untouched, with no unwrapping or caching.
 */
package remote;

import com.torneno.sales.repository.source.remote.JClaimTicketApi;

import app.sales.api.ClaimTicketApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ClaimTicketRemoteSource implements ClaimTicketApi {

    private final JClaimTicketApi api;

    public ClaimTicketRemoteSource(Retrofit retrofit)
    {
        api = retrofit.create(JClaimTicketApi.class);
    }

    @Override
    public Observable getClaimTickets(String language)
    {
        return api.getClaimTickets(language);
    }
}
