package app.sales.api;

import retrofit2.Retrofit;

public abstract class ItemListApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new StoreInfoRemoteSource on every call.
     */
    public static ItemListApi provide(ApiModule module, Retrofit retrofit) {
        return (ItemListApi) Q4.b_2.c(module.createItemListApi(retrofit));
    }
}
