/*
 * Lists a prescription's coupons and marks a coupon as used, both through CouponManagementApi.
 */
package app.api;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.model.CouponUpdateRequest;

import app.sales.api.CouponManagementApi;
import app.support.DateUtils;

import io.reactivex.Observable;

public class CouponListRepository {

  private final CouponManagementApi api;

  public CouponListRepository(CouponManagementApi api) {
    this.api = api;
  }

  public Observable listCoupons(String prescriptionUid) {
    return api.list(prescriptionUid);
  }

  /**
   * used_at is the UTC time when this method runs, not when the Observable is subscribed; a null
   * coupon throws NullPointerException at coupon_number.
   */
  public Observable markCouponUsed(Coupon coupon) {
    CouponUpdateRequest request = CouponUpdateRequest.newBuilder()
        .used_at(DateUtils.utcNow())
        .build();
    return api.update(request, coupon.coupon_number);
  }
}
