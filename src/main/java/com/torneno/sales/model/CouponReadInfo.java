/*
 * Realm-stored flag recording whether the coupon with a given number has been read. Getters and
 * setters go through the realmGet$/realmSet$ methods, so a managed proxy can serve them from the
 * database.
 */
package com.torneno.sales.model;

import io.realm.RealmObject;
import io.realm.com_torneno_sales_model_CouponReadInfoRealmProxyInterface;

public class CouponReadInfo extends RealmObject implements com_torneno_sales_model_CouponReadInfoRealmProxyInterface {
    private String couponId;
    private boolean read;

    public CouponReadInfo() {
    }

    /**
     * Uses the coupon's coupon_number as the id and starts the record as unread. The object is
     * created with new, so it is unmanaged until it is copied into a Realm.
     */
    public static CouponReadInfo createFromCoupon(Coupon coupon) {
        CouponReadInfo info = new CouponReadInfo();
        info.realmSet$couponId(coupon.coupon_number);
        info.realmSet$read(false);
        return info;
    }

    public String getCouponId() {
        return realmGet$couponId();
    }

    public boolean getRead() {
        return realmGet$read();
    }

    @Override
    public String realmGet$couponId() {
        return couponId;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$couponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    public void setCouponId(String couponId) {
        realmSet$couponId(couponId);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }
}
