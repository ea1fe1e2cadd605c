/*
 * Declares saving one coupon, saving a list of them, and listing all of them.
 */
package app.sales.api;

import com.torneno.sales.model.Coupon;

import io.reactivex.Observable;

import java.util.List;

public interface CouponApi {
    Observable saveCoupon(Coupon coupon);

    Observable saveCoupons(List couponList);

    Observable list();
}
