/*
 * Response holding a user id and a list of Coupon objects; toString prints the id and then each
 * coupon through Coupon.toString.
 */
package com.torneno.sales.model;

import java.util.List;

public class CouponsResponse {
    public final String user_id;
    public final List<Coupon> coupons;

    public CouponsResponse(String user_id, List<Coupon> coupons) {
        this.user_id = user_id;
        this.coupons = coupons;
    }

    @Override
    public String toString() {
        return "CouponsResponse{" +
                "user_id='" + user_id + '\'' +
                ", coupons=" + coupons +
                '}';
    }
}
