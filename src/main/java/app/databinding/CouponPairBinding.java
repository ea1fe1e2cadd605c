package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.LayoutIds;
import com.torneno.sales.model.Coupon;
import com.torneno.sales.presentation.coupons.CouponItemViewModel;

/**
 * Binds a coupon item built from two included layouts, front and back. Dirty bits are 0x1 back,
 * 0x2 handler, 0x4 front, 0x8 expanded, 0x20 selected, 0x40 enabled and 0x80 full rebind.
 */
public class CouponPairBinding extends CouponItemBinding2 {

    private static final androidx.databinding.r_2.i_2 INCLUDES =
        new androidx.databinding.r_2.i_2(3);
    private static final SparseIntArray SPARSE_VIEWS = null;
    /**
     * Every bit is set at first; the constructor's call to M() replaces this with 0x80.
     */
    private long dirtyFlags = -1L;
    
    private final FrameLayout couponContainer;

    static {
        // The front and back coupon layouts are included as bindings 1 and 2 of the root view.
        INCLUDES.a(0, new String[]{"layout_coupon_front", "layout_coupon_back"}, new int[]{1, 2},
                new int[]{LayoutIds.layout_coupon_front, LayoutIds.layout_coupon_back});
    }

    public CouponPairBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.r_2.Q(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }

    /**
     * Slot 0 is the root container, slot 1 the front include and slot 2 the back include. These
     * indices must match the include table above.
     */
    private CouponPairBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (LayoutCouponBackBinding) bindings[2]
                , (LayoutCouponFrontBinding) bindings[1]
        );
        X(couponBack);
        X(couponFront);
        this.couponContainer = (FrameLayout) bindings[0];
        this.couponContainer.setTag(null);
        Y(root);
        M();
    }

    /**
     * Marks this binding for a full rebind and does the same for both includes, so none of the
     * three skips its first pass.
     */
    @Override
    public void M() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        couponFront.M();
        couponBack.M();
        W();
    }

    /**
     * Reports pending work if this binding or either include has bits set. It checks this binding
     * first and stops at the first hit.
     */
    @Override
    public boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (couponFront.J()) {
            return true;
        }
        if (couponBack.J()) {
            return true;
        }
        return false;
    }

    private boolean onCouponBackChanged(LayoutCouponBackBinding CouponBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCouponFrontChanged(LayoutCouponFrontBinding CouponFront, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHandlerChanged(CouponItemViewModel Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 is the back include, 1 the handler and 2 the front include, matching the local field
     * count of 3. Any other index returns false.
     */
    @Override
    protected boolean R(int index, Object o, int field) {
        switch(index) {
            case 0 :
                return onCouponBackChanged((LayoutCouponBackBinding) o, field);
            case 1 :
                return onHandlerChanged((CouponItemViewModel) o, field);
            case 2 :
                return onCouponFrontChanged((LayoutCouponFrontBinding) o, field);
        }
        return false;
    }

    @Override
    public void setEnabled(boolean EnabledState) {
        this.enabledState = EnabledState;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        m(12);
        super.W();
    }

    @Override
    public void setCoupon(Coupon Coupon) {
        this.coupon = Coupon;
    }

    @Override
    public void setSelected(boolean SelectedState) {
        this.selectedState = SelectedState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        m(55);
        super.W();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        m(82);
        super.W();
    }

    @Override
    public void setHandler(CouponItemViewModel Handler) {
        b0(1, Handler);
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        m(109);
        super.W();
    }

    /**
     * The flags are copied and cleared under the lock. A setter that runs during this pass then
     * marks bits for the next pass, and its change is not lost.
     */
    @Override
    protected void u() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        CouponItemViewModel handler = this.handler;
        boolean selectedState = this.selectedState;
        boolean enabledState = this.enabledState;
        // Each mask pairs one property bit with 0x80, for example 0xa0 = 0x20 selected | 0x80. A
        // full rebind therefore pushes every value.
        if ((dirtyFlags & 0x82L) != 0) {
            // Both faces get the same handler. Only the front face gets expanded, enabled and
            // selected.
            this.couponBack.setHandler(handler);
            this.couponFront.setHandler(handler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.couponFront.setExpanded(expanded);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.couponFront.setEnabled(enabledState);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.couponFront.setSelected(selectedState);
        }
        androidx.databinding.r_2.w(this.couponFront);
        androidx.databinding.r_2.w(this.couponBack);
    }
}
