/*
 * Supplies CouponManagementApi built from Retrofit by ApiModule. A null module result is turned
 * into a NullPointerException by Dagger's check.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class CouponManagementApiProvider implements Provider {
    public static CouponManagementApi provide(ApiModule module, Retrofit retrofit) {
        return (CouponManagementApi) Preconditions.checkNotNullFromProvides(module.createCouponManagementApi(retrofit));
    }
}
