/*
 * Supplies InfoApi2 from ApiModule.createInfoApi with Retrofit, rejecting null with a
 * NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class InfoApiProvider implements Provider {
    public static InfoApi2 provide(ApiModule module, Retrofit retrofit) {
        return (InfoApi2) Preconditions.checkNotNullFromProvides(module.createInfoApi(retrofit));
    }
}
