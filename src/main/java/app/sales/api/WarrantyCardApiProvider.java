package app.sales.api;

import retrofit2.Retrofit;

public abstract class WarrantyCardApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new SalesRemoteSource on every call.
     */
    public static WarrantyCardApi provide(ApiModule module, Retrofit retrofit) {
        return (WarrantyCardApi) Q4.b_2.c(module.createWarrantyCardApi(retrofit));
    }
}
