package app.sales.api;

import retrofit2.Retrofit;

public abstract class FeedApiProvider implements Q4.c_2 {
    /**
     * Static entry point. FeedApi2 is backed by a new ProductsRemoteSource each call.
     */
    public static FeedApi2 provide(ApiModule module, Retrofit retrofit) {
        return (FeedApi2) Q4.b_2.c(module.createFeedApi(retrofit));
    }
}
