/*
 * Supplies ItemListApi from ApiModule.createItemListApi using Retrofit. Dagger's non-null check
 * throws if the module returns null.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class ItemListApiProvider implements Provider {
    public static ItemListApi provide(ApiModule module, Retrofit retrofit) {
        return (ItemListApi) Preconditions.checkNotNullFromProvides(module.createItemListApi(retrofit));
    }
}
