package app.sales.api;

public abstract class CouponApiProvider implements Q4.c_2 {
    /**
     * Takes only the module, because the local coupon implementation needs no network input.
     */
    public static CouponApi provide(ApiModule module) {
        return (CouponApi) Q4.b_2.c(module.createCouponApi());
    }
}
