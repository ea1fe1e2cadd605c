/*
 * Links warranty cards by uuid and lists the cards for a sales id. Each call is forwarded to a
 * Retrofit-generated service and its Observable returned unchanged.
 */
package remote;

import com.torneno.sales.repository.source.remote.JSalesApi;

import app.sales.api.WarrantyCardApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SalesRemoteSource implements WarrantyCardApi {
    private final JSalesApi api;

    public SalesRemoteSource(Retrofit retrofit)
    {
        this.api = retrofit.create(JSalesApi.class);
    }

    @Override
    public Observable linkWarrantyCards(String uuid)
    {
        return api.linkWarrantyCards(uuid);
    }

    @Override
    public Observable myWarrantyCards(String uniqueSalesId)
    {
        return api.myWarrantyCards(uniqueSalesId);
    }
}
