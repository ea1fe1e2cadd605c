/*
 * Declares the binding for a coupon card stack layout: two nested bindings and five bindable
 * values, which are a coupon, three flags and a CouponItemViewModel handler. Instances come from
 * the inflate overloads, which delegate to the data binding runtime. The setters are left to a
 * subclass, and only the coupon has a getter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.presentation.coupons.CouponItemViewModel;

public abstract class CouponItemBinding2 extends ViewDataBinding {
    /**
     * The two nested bindings are set once in the constructor and never change afterwards.
     */
    @NonNull
    public final CouponsBinding leftTicket;
    @NonNull
    public final CouponItemBinding rightTicket;
    @Bindable
    protected Coupon coupon;
    @Bindable
    protected boolean expanded;
    @Bindable
    protected boolean enabled;
    @Bindable
    protected boolean selected;
    @Bindable
    protected CouponItemViewModel handler;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected CouponItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CouponsBinding leftTicket, CouponItemBinding rightTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTicket = leftTicket;
        this.rightTicket = rightTicket;
    }

    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // The overload below receives the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, Object component) {
        // Inflates StringIds.item_coupon_card_stack through the data binding runtime and casts the
        // result to this type.
        return (CouponItemBinding2) ViewDataBinding.inflateInternal(inflater, StringIds.item_coupon_card_stack,
                root, attachToRoot, component);
    }

    /**
     * Returns the coupon field as it stands; it is null until a subclass setter assigns it.
     */
    @Nullable
    public Coupon getCoupon() {
        return coupon;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setCoupon(@Nullable Coupon coupon);

    public abstract void setSelected(boolean selected);

    public abstract void setExpanded(boolean expanded);

    public abstract void setHandler(@Nullable CouponItemViewModel handler);

}
