/*
 * Returns the module's argument-free CouponApi, throwing NullPointerException if the module
 * returns null.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CouponApiProvider implements Provider {
    public static CouponApi provide(ApiModule module) {
        return (CouponApi) Preconditions.checkNotNullFromProvides(module.createCouponApi());
    }
}
