package app.sales.api;

import retrofit2.Retrofit;

public abstract class InfoApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new InfoRemoteSource on every call.
     */
    public static InfoApi2 provide(ApiModule module, Retrofit retrofit) {
        return (InfoApi2) Q4.b_2.c(module.createInfoApi(retrofit));
    }
}
