/*
 * Reads info items by id or by page through a Retrofit-generated service. The shared transformer
 * maps each response to its data field, so subscribers get the payload instead of the envelope.
 */
package remote;

import com.torneno.sales.repository.source.remote.InfoApi;

import app.sales.api.InfoApi2;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class InfoRemoteSource implements InfoApi2 {

    private final InfoApi api;

    public InfoRemoteSource(Retrofit retrofit)
    {
        this.api = retrofit.create(InfoApi.class);
    }

    @Override
    public Observable getInfo(long infoId)
    {
        return api.getInfo(infoId).compose(ResponseTransforms.getDataTransformer());
    }

    @Override
    public Observable list(Integer page)
    {
        return api.list(page).compose(ResponseTransforms.getDataTransformer());
    }
}
