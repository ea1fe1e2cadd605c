/*
 * Implements the prescription interface by returning the Observable from the Retrofit-generated
 * service's getPrescription unchanged.
 */
package remote;

import com.torneno.sales.repository.source.remote.KarteApi;

import app.sales.api.PrescriptionApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class KarteRemoteSource implements PrescriptionApi {

    private final KarteApi api;

    public KarteRemoteSource(Retrofit retrofit)
    {
        api = retrofit.create(KarteApi.class);
    }

    @Override
    public Observable getPrescription()
    {
        return api.getPrescription();
    }
}
