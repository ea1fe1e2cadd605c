package app.sales.api;

import retrofit2.Retrofit;

public abstract class CouponManagementApiProvider implements Q4.c_2 {
    /**
     * Static entry point. The module builds a new CouponRemoteSource on every call.
     */
    public static CouponManagementApi provide(ApiModule module, Retrofit retrofit) {
        return (CouponManagementApi) Q4.b_2.c(module.createCouponManagementApi(retrofit));
    }
}
