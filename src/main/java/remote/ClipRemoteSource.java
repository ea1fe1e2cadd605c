/*
 * Sends record-id requests to a Retrofit-generated clip service, each stamped with the encrypted
 * access token from AccountPrefs. getRecord calls the service's delete and getRecordCount calls
 * its create.
 */
package remote;

import com.torneno.sales.model.FeedIdRequest;
import com.torneno.sales.repository.source.remote.ClipApi;

import app.prefs.AccountPrefs;
import app.sales.api.RecordApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ClipRemoteSource implements RecordApi
{

    private final ClipApi api;
    private final AccountPrefs session;

    public ClipRemoteSource(Retrofit retrofit, AccountPrefs session)
    {
        this.api = retrofit.create(ClipApi.class);
        this.session = session;
    }

    @Override
    public Observable getRecord(int recordId)
    {
        // The token is read when this method runs, so a later token change does not reach an
        // Observable already built.
        return api.delete((FeedIdRequest) ResponseTransforms.attachAccessToken(new FeedIdRequest(recordId), session));
    }

    @Override
    public Observable getRecordCount(int report)
    {
        return api.create((FeedIdRequest) ResponseTransforms.attachAccessToken(new FeedIdRequest(report), session));
    }
}
