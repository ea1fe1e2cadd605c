/*
 * Declares the abstract binding for a coupon list item, holding final references to the item's
 * views plus the state a concrete subclass binds into them. A subclass constructor passes each
 * view to this constructor, which stores them as given. The subclass also implements the four
 * setters that take the expired, selected and loading flags and the coupon view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

public abstract class CouponItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final com.torneno.sales.widget.TextView brandText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View overlay;

    /**
     * Protected, so a subclass can read these values when it binds. They start at Java defaults,
     * false and null.
     */
    protected boolean isExpired;
    protected boolean isSelected;
    protected boolean isEnabled;
    protected com.torneno.sales.presentation.coupons.CouponItemViewModel coupon;

    /**
     * _localFieldCount tells the base ViewDataBinding how many observable slots the subclass will
     * register. Each view argument is stored without checks, so the subclass must pass views of
     * the declared types in this exact parameter order.
     */
    protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, TextView titleText, ImageView iconImage, TextView dateText, TextView timeText, TextView priceText, TextView expiryText, TextView discountText, TextView statusText, TextView noteText, com.torneno.sales.widget.TextView brandText, TextView countText, TextView valueText, TextView labelText, RelativeLayout cardLayout, ImageView cardImage, Guideline startGuide, Guideline endGuide, ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.expiryText = expiryText;
        this.discountText = discountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.brandText = brandText;
        this.countText = countText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.overlay = overlay;
    }

    /**
     * Abstract: the concrete subclass decides how each value is kept and when the views are
     * updated.
     */
    public abstract void setExpired(boolean expired);

    public abstract void setSelected(boolean selected);

    public abstract void setLoading(boolean enabled);

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void bindCoupon(@Nullable com.torneno.sales.presentation.coupons.CouponItemViewModel coupon);

}
