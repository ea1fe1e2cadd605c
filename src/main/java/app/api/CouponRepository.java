/*
 * Wraps CouponApi: getCoupons lists coupons, useCoupon sends one coupon to saveCoupon, and
 * getCouponsByIds sends the ID list to saveCoupons, each returning the API's Observable unchanged.
 */
package app.api;

import com.torneno.sales.model.Coupon;

import app.sales.api.CouponApi;

import io.reactivex.Observable;

import java.util.List;

public class CouponRepository {

  private CouponApi api;

  public CouponRepository(CouponApi api) {
    this.api = api;
  }

  public Observable getCoupons() {
    return api.list();
  }

  public Observable useCoupon(Coupon coupon) {
    return api.saveCoupon(coupon);
  }

  public Observable getCouponsByIds(List couponIds) {
    return api.saveCoupons(couponIds);
  }
}
