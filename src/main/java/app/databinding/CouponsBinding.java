/*
 * Declares the coupon view-model slot and the view references of a coupon layout, and leaves
 * setCoupon abstract so a concrete binding supplies the rebinding logic. The views arrive already
 * resolved from the inflated layout and are stored unchanged in final fields, in the same order as
 * the constructor's parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.coupons.CouponItemViewModel;
import com.torneno.sales.widget.CommentViewPager;

public abstract class CouponsBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setCoupon; it is null until then.
     */
    protected CouponItemViewModel coupon;

    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final CommentViewPager viewPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    /**
     * Declared with the app's own TextView widget instead of the platform one, so a subclass must
     * cast that slot to this type.
     */
    @NonNull
    public final com.torneno.sales.widget.TextView messageText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View separator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final View bottomDivider;
    /**
     * Several parameters share a type (TextView, View, Guideline, ImageView), so a subclass that
     * passes views in the wrong position still compiles but binds the wrong view.
     */
    protected CouponsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View dividerTop, View dividerBottom, CommentViewPager viewPager, TextView titleText
        , TextView subtitleText, TextView bodyText, com.torneno.sales.widget.TextView messageText, TextView footerText
        , View separator, TabLayout tabLayout, Guideline startGuideline, Guideline endGuideline, ImageView startIcon
        , ImageView endIcon, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.messageText = messageText;
        this.footerText = footerText;
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setCoupon(@Nullable com.torneno.sales.presentation.coupons.CouponItemViewModel coupon);

}
