/*
 * Binds a coupon view model to a detail layout by writing the coupon name into messageText and a
 * channel-dependent footer string into footerText. The constructor maps the inflated views into
 * slots and hands the typed views to the superclass. Later, setCoupon or a change reported by the
 * observed coupon sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. Callers and the binding pass
 * share the mask, so each read and write of it happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.widget.CommentViewPager;

import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;
import app.resources.StringIds;

public class CouponDetailBinding extends CouponsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to their slots in the bindings array. Slots 3 to 15 come from here,
        // slot 0 is the root, and mapBindings finds slots 1 and 2 from the layout's binding tags.
        sViewsWithIds.put(ImageIds.dividerTop, 3);
        sViewsWithIds.put(ImageIds.startIcon, 4);
        sViewsWithIds.put(ImageIds.bottomDivider, 5);
        sViewsWithIds.put(ImageIds.endIcon, 6);
        sViewsWithIds.put(ImageIds.separator, 7);
        sViewsWithIds.put(ImageIds.dividerBottom, 8);
        sViewsWithIds.put(ImageIds.endGuideline, 9);
        sViewsWithIds.put(ImageIds.startGuideline, 10);
        sViewsWithIds.put(ImageIds.messageText, 11);
        sViewsWithIds.put(ImageIds.couponSubtitleText, 12);
        sViewsWithIds.put(ImageIds.viewPager, 13);
        sViewsWithIds.put(ImageIds.tabLayout, 14);
        sViewsWithIds.put(ImageIds.couponTitleText, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. The bits are: 0x1 for a replaced coupon or whole-object change,
     * 0x2 for field 19, 0x4 for field 10 and 0x8 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CouponDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0 plus slots up to 15.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CouponDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the coupon is the only one, registered at
        // slot 0 by setCoupon. Each cast expects the slot to hold a view of that type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (View) bindings[8]
            , (CommentViewPager) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (com.torneno.sales.widget.TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TabLayout) bindings[14]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the binding markers on the two bound views now that mapBindings has used them to
        // find the views.
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills both text views even before any
        // coupon is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x8 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (109 == variableId) {
            setCoupon((com.torneno.sales.presentation.coupons.CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the coupon registered in setCoupon; changes from any other slot return
        // false and schedule nothing.
        switch (localFieldId) {
        case 0 :
            return onCouponChanged((com.torneno.sales.presentation.coupons.CouponItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChanged(com.torneno.sales.presentation.coupons.CouponItemViewModel Coupon, int fieldId) {
        // Field 0 sets the same bit as setCoupon. Fields 19 and 10 each set their own bit, which
        // later selects only the name path (mask 0xb) or only the footer path (mask 0xd). Unknown
        // field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCoupon(@Nullable com.torneno.sales.presentation.coupons.CouponItemViewModel Coupon) {
        // Re-registering slot 0 moves the change listener from the old coupon to the new one, so a
        // replaced coupon no longer triggers rebinds. Null is accepted and leaves nothing
        // observed.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step, so changes reported while this pass
        // runs set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean couponsChannelWeb = false;
        java.lang.String coupons_footerTextAndroidResourcesGetStringBranch0 = null;
        java.lang.String CouponsCouponName = null;
        com.torneno.sales.presentation.coupons.CouponItemViewModel Coupon = this.coupon;
        int coupons_footerTextAndroidResourcesGetStringBranch = 0;
        java.lang.String couponsChannel = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 combined: the footer is recomputed for a new coupon, a field
            // 10 change or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null coupon the channel stays null. "WEB".equals(null) is false, so the
                // footer falls back to channelOtherText.
                if (Coupon != null) {
                    // read Coupon.channel
                    couponsChannel = Coupon.getChannel();
                }


                // read Coupon.channel == "WEB"
                couponsChannelWeb = "WEB".equals(couponsChannel);
                if((dirtyFlags & 0xdL) != 0) {
                    if(couponsChannelWeb) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Coupon.channel == "WEB" ? @string/channelWebText : @string/channelOtherText
                coupons_footerTextAndroidResourcesGetStringBranch = ((couponsChannelWeb) ? (StringIds.channelWebText) : (StringIds.channelOtherText));
                // Resolved through the footer view's own resources. For example, channel "WEB"
                // gives channelWebText, while "web" or "APP" gives channelOtherText, because the
                // comparison is exact and case-sensitive.
                coupons_footerTextAndroidResourcesGetStringBranch0 = footerText.getResources().getString(coupons_footerTextAndroidResourcesGetStringBranch);
            }

            // 0xb is 0x1, 0x2 and 0x8 combined: the name is reread for a new coupon, a field 19
            // change or full invalidation. A null coupon leaves it null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Coupon != null) {
                    // read Coupon.couponName
                    CouponsCouponName = Coupon.getCouponName();
                }
            }
        }
        // Each view is written only when its own mask matched. A field 19 change leaves the footer
        // untouched, and a field 10 change leaves messageText untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            TextBindingAdapter.setText(this.messageText, CouponsCouponName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.footerText, coupons_footerTextAndroidResourcesGetStringBranch0);
        }
    }
}
