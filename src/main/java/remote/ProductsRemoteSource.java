/*
 * Product detail and feed calls on a Retrofit-generated service. Each response is mapped to its
 * data field, so subscribers receive the payload rather than the envelope. The boxed arguments are
 * forwarded exactly as given.
 */
package remote;

import com.torneno.sales.repository.source.remote.ProductsApi;

import app.sales.api.FeedApi2;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ProductsRemoteSource implements FeedApi2 {
    private final ProductsApi api;

    public ProductsRemoteSource(Retrofit retrofit)
    {
        this.api = retrofit.create(ProductsApi.class);
    }

    @Override
    public Observable detail(String productId, Boolean recommend)
    {
        return api.detail(productId, recommend).
                compose(ResponseTransforms.getDataTransformer());
    }

    @Override
    public Observable feed(String productId, Integer index)
    {
        return api.feed(productId, index).
                compose(ResponseTransforms.getDataTransformer());
    }
}
