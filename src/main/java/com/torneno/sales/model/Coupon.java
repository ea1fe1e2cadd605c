/*
 * Serializable coupon with a name, number, type, discount, validity dates and an optional Inapp
 * part, plus a mutable readInfo link set after construction. getDiscountValue turns the type and
 * discount into a display label. isExpired checks the coupon's own expiry, while the
 * remaining-time methods count down to the Inapp expiry instead. putCoupon copies a
 * CouponUpdateResponse into a new Coupon and leaves out its user_id.
 */
package com.torneno.sales.model;

import app.support.TextFormats;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class Coupon implements Serializable {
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
    public final Inapp inapp;

    /**
     * Not set by the constructor, so it stays null until a caller attaches it with setReadInfo.
     */
    private CouponReadInfo readInfo;

    /**
     * Counts down to inapp.expires_at, not to the coupon's own expires_at. A missing Inapp, a
     * missing expiry or a past expiry gives 0. For example, an expiry at 10000 with now at 4000
     * gives 6000, and with now at 12000 it gives 0.
     */
    public long getRemainingTimeMillis(long currentTimeMillis) {
        Inapp inapp = this.inapp;
        if (inapp == null) return 0;

        Date expires_at = inapp.expires_at;
        if (expires_at == null) return 0;

        long value = expires_at.getTime() - currentTimeMillis;
        if (value < 0) return 0;
        return value;
    }

    /**
     * Caps the remaining time at limitMilliseconds. With 6000 left and a limit of 5000 it returns
     * 5000, and with 3000 left it returns 3000.
     */
    public long getRemainingTimeMillis(long currentTimeMillis, long limitMilliseconds) {
        long remainingTimeMillis = getRemainingTimeMillis(currentTimeMillis);
        if (limitMilliseconds < remainingTimeMillis) return limitMilliseconds;

        return remainingTimeMillis;
    }

    public Coupon(String coupon_name, String coupon_number, String coupon_type, String note, Float discount_value, Date created_at, Date expires_at, Date used_at, String channel, Date updated_at, Inapp inapp) {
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
     * Field-for-field copy; user_id is dropped because Coupon has no such field.
     */
    public static Coupon putCoupon(CouponUpdateResponse update) {
        return new Coupon(update.coupon_name, update.coupon_number, update.coupon_type,
                update.note, update.discount_value, update.created_at, update.expires_at, update.used_at,
                update.channel, update.updated_at, update.inapp);
    }

    /**
     * RATE truncates the discount to a whole number, so 15.7 gives "15% OFF". PRICE formats the
     * discount through TextFormats.formatHkd. EXCHANGE, any other type and a null type give an
     * empty string.
     */
    public String getDiscountValue() {
        if (coupon_type == null) return "";
        switch (coupon_type) {
            case CouponType.RATE:
                return String.valueOf(discount_value.intValue()) + "% OFF";
            case CouponType.PRICE:
                return TextFormats.formatHkd(discount_value) + " OFF";
        }
        return "";
    }

    public CouponReadInfo getReadInfo() {
        return readInfo;
    }

    /**
     * The coupon counts as expired only strictly after expires_at, because Date.after is false at
     * the exact same instant.
     */
    public boolean isExpired(Date now) {
        if (expires_at != null) {
            return now.after(expires_at);
        } else {
            // If expires_at has not been set
            return false;
        }
    }

    /**
     * True only when an Inapp part exists and has its own expiry set; used_at is not checked.
     */
    public boolean isUsed() {
        return inapp != null && inapp.expires_at != null;
    }

    public void setReadInfo(CouponReadInfo readInfo) {
        this.readInfo = readInfo;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "coupon_name='" + coupon_name + '\'' +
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

    /**
     * Source-retained holders for the accepted coupon_type strings; they exist only at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CouponType {
        String PRICE = "PRICE";
        String RATE = "RATE";
        String EXCHANGE = "EXCHANGE";
    }

    /**
     * Channel values as sent in the channel field: EC stands for WEB and SHOP for STORE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Channel {
        String EC = "WEB";
        String SHOP = "STORE";
    }
}
