/*
 * Supplies the data-binding values for one coupon card: five drawables, the channel, name and
 * number text, the use-time text and the used flag. Each drawable getter makes the same two-level
 * choice. It first checks whether the name contains the fixed contact marker, then whether the
 * channel is "WEB" or anything else, which gives one of four resources. That resource is loaded
 * through the card's context, so the card must be able to return a context whenever a getter runs.
 * setCoupon swaps the coupon and calls notifyChange so every bound getter is read again.
 */
package com.torneno.sales.presentation.coupons;

import app.resources.DrawableIds;
import app.support.DateUtils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.model.Inapp;

public class CouponItemViewModel extends BaseObservable {
    private final CouponItemView view;
    private Coupon coupon;

    CouponItemViewModel(CouponItemView view, Coupon coupon) {
        this.view = view;
        this.coupon = coupon;
    }

    // ----- Getter -----

    public Drawable getBackgroundDrawable() {
        // A name with the contact marker and channel "WEB" gives the contact-web background, and
        // the marker with any other channel gives the plain contact one. Without the marker, "WEB"
        // gives the web background and every other channel gives the store one. Writing
        // "WEB".equals(...) sends a null channel down the store path instead of throwing.
        int resId;
        if (coupon.coupon_name.contains("コンタクト用")) {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableBackgroundContactWeb;
            } else {
                resId = DrawableIds.drawableBackgroundContact;
            }
        } else {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableBackgroundWeb;
            } else {
                resId = DrawableIds.drawableBackgroundStore;
            }
        }
        // ContextCompat resolves the resource against the card's context, so the drawable follows
        // that context's theme.
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public Drawable getHeaderDrawable() {
        // The same four-way choice as the background, applied to the header resources.
        int resId;
        if (coupon.coupon_name.contains("コンタクト用")) {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableHeaderContactWeb;
            } else {
                resId = DrawableIds.drawableHeaderContact;
            }
        } else {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableHeaderWeb;
            } else {
                resId = DrawableIds.drawableHeaderStore;
            }
        }
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public Drawable getFooterDrawable() {
        // The same four-way choice, applied to the footer resources.
        int resId;
        if (coupon.coupon_name.contains("コンタクト用")) {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableFooterContactWeb;
            } else {
                resId = DrawableIds.drawableFooterContact;
            }
        } else {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableFooterWeb;
            } else {
                resId = DrawableIds.drawableFooterStore;
            }
        }
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public Drawable getIconDrawable() {
        // The same four-way choice, applied to the logo resources.
        int resId;
        if (coupon.coupon_name.contains("コンタクト用")) {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableLogoContactWeb;
            } else {
                resId = DrawableIds.drawableLogoContact;
            }
        } else {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableLogoWeb;
            } else {
                resId = DrawableIds.drawableLogoStore;
            }
        }
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public Drawable getStripeDrawable() {
        // The same four-way choice, applied to the stripe resources.
        int resId;
        if (coupon.coupon_name.contains("コンタクト用")) {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableStripeContactWeb;
            } else {
                resId = DrawableIds.drawableStripeContact;
            }
        } else {
            if ("WEB".equals(coupon.channel)) {
                resId = DrawableIds.drawableStripeWeb;
            } else {
                resId = DrawableIds.drawableStripeStore;
            }
        }
        return ContextCompat.getDrawable(view.getContext(), resId);
    }

    public String getChannel() {
        return coupon.channel;
    }

    public String getCouponName() {
        return coupon.coupon_name;
    }

    public String getCouponNumber() {
        return coupon.coupon_number;
    }

    public String getUsedAtText() {
        Inapp inapp = coupon.inapp;
        // A coupon with no in-app record has no use time, so the text is empty rather than a
        // formatted date.
        if (inapp == null) return "";
        return DateUtils.formatDate(inapp.used_at);
    }

    public boolean isUsed() {
        return coupon.isUsed();
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        // One notifyChange covers every getter, since each of them reads from the coupon.
        notifyChange();
    }
}
