/*
 * Serializable reply to a coupon update that mirrors every Coupon field plus a user_id;
 * Coupon.putCoupon turns it into a Coupon. All fields are public finals assigned once in the
 * constructor.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import java.util.Date;

public class CouponUpdateResponse implements Serializable {
    public final String user_id;
    public final String coupon_name;
    public final String coupon_number;
    public final String coupon_type;
    public final String note;
    public final Float discount_value;
    public final Date created_at;
    public final Date expires_at;
    public final Date used_at;
    public final String channel;
    public final Date updated_at;
    /**
     * Optional Inapp part; Coupon's remaining-time methods read its expires_at after the copy.
     */
    public final Inapp inapp;

    /**
     * Takes the twelve values in field order, user_id first, and stores them unchanged; nothing is
     * checked for null.
     */
    public CouponUpdateResponse(String user_id, String coupon_name, String coupon_number, String coupon_type, String note, Float discount_value, Date created_at, Date expires_at, Date used_at, String channel, Date updated_at, Inapp inapp) {
        this.user_id = user_id;
        this.coupon_name = coupon_name;
        this.coupon_number = coupon_number;
        this.coupon_type = coupon_type;
        this.note = note;
        this.discount_value = discount_value;
        this.created_at = created_at;
        this.expires_at = expires_at;
        this.used_at = used_at;
        this.channel = channel;
        this.updated_at = updated_at;
        this.inapp = inapp;
    }

    /**
     * Prints the dates through Date.toString inside quotes, and inapp through its own toString.
     */
    @Override
    public String toString() {
        return "CouponUpdateResponse{" +
                "user_id='" + user_id + '\'' +
                ", coupon_name='" + coupon_name + '\'' +
                ", coupon_number='" + coupon_number + '\'' +
                ", coupon_type='" + coupon_type + '\'' +
                ", note='" + note + '\'' +
                ", discount_value=" + discount_value +
                ", created_at='" + created_at + '\'' +
                ", expires_at='" + expires_at + '\'' +
                ", used_at='" + used_at + '\'' +
                ", channel='" + channel + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", inapp=" + inapp +
                '}';
    }
}
