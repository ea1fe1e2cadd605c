/*
 * Supplies FeedApi2 from ApiModule.createFeedApi with Retrofit, rejecting a null result with a
 * NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class FeedApiProvider implements Provider {
    public static FeedApi2 provide(ApiModule module, Retrofit retrofit) {
        return (FeedApi2) Preconditions.checkNotNullFromProvides(module.createFeedApi(retrofit));
    }
}
