/*
 * Lists store information through a Retrofit-generated service and maps the response to its data
 * field, so subscribers get the payload rather than the envelope.
 */
package remote;

import com.torneno.sales.repository.source.remote.StoreInfoApi;

import app.sales.api.ItemListApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class StoreInfoRemoteSource implements ItemListApi {
    private final StoreInfoApi api;

    public StoreInfoRemoteSource(Retrofit retrofit)
    {
        api = retrofit.create(StoreInfoApi.class);
    }

    @Override
    public Observable list()
    {
        return api.list().
                compose(ResponseTransforms.getDataTransformer());
    }
}
