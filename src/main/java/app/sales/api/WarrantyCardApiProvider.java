/*
 * Supplies WarrantyCardApi from ApiModule.createWarrantyCardApi with Retrofit. Dagger's non-null
 * check turns a null result into a NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class WarrantyCardApiProvider implements Provider {
    public static WarrantyCardApi provide(ApiModule module, Retrofit retrofit) {
        return (WarrantyCardApi) Preconditions.checkNotNullFromProvides(module.createWarrantyCardApi(retrofit));
    }
}
