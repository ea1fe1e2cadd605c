/*
 * Declares updating a coupon by id with a request, and listing coupon data for an id.
 */
package app.sales.api;

import com.torneno.sales.model.CouponUpdateRequest;

import io.reactivex.Observable;

public interface CouponManagementApi {
    Observable update(CouponUpdateRequest request, String couponId);

    Observable list(String couponId);
}
