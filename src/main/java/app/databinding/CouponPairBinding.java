/*
 * Binds a layout that includes a front and a back coupon layout, each with its own binding, under
 * one frame container. It stores the enabled, selected and expanded flags and a handler view
 * model, and marks a dirty bit for each value. On each pass it pushes only the changed values into
 * the included bindings, then runs their own pending bindings. invalidateAll and
 * hasPendingBindings also cover both included bindings, so the pair rebinds as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.resources.StringIds;
import com.torneno.sales.model.Coupon;
import com.torneno.sales.presentation.coupons.CouponItemViewModel;

public class CouponPairBinding extends CouponItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray SPARSE_VIEWS = null;
    /**
     * Every bit is set at first; the constructor's call to invalidateAll() replaces this with 0x80.
     */
    private long dirtyFlags = -1L;
    
    private final FrameLayout couponContainer;
    /**
     * The two included bindings: the back layout is the left ticket and the front layout the
     * right ticket.
     */
    private final CouponsBinding couponBack;
    private final CouponItemBinding couponFront;

    static {
        // The front and back coupon layouts are included as bindings 1 and 2 of the root view.
        INCLUDES.setIncludes(0, new String[]{"layout_coupon_front", "layout_coupon_back"}, new int[]{1, 2},
                new int[]{StringIds.layout_coupon_front, StringIds.layout_coupon_back});
    }

    public CouponPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots. Slot 0 is the frame container, slot 1 the included front
        // binding and slot 2 the included back binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }

    private CouponPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches onFieldChange's indices 0 to 2: the back binding, the
        // handler and the front binding.
        super(bindingComponent, root, 3
                , (CouponsBinding) bindings[2]
                , (CouponItemBinding) bindings[1]
        );
        this.couponBack = this.leftTicket;
        this.couponFront = this.rightTicket;
        // Marking both included bindings as contained makes this binding their container, so
        // rebind requests from either one are routed through it.
        setContainedBinding(couponBack);
        setContainedBinding(couponFront);
        this.couponContainer = (FrameLayout) bindings[0];
        this.couponContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit. The other bits are 0x1 for the back binding, 0x2 the
            // handler, 0x4 the front binding, 0x8 expanded, 0x20 selected and 0x40 enabled.
            dirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes everything
        // they bind.
        couponFront.invalidateAll();
        couponBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the pair.
        if (couponFront.hasPendingBindings()) {
            return true;
        }
        if (couponBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onCouponBackChanged(CouponsBinding CouponBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCouponFrontChanged(CouponItemBinding CouponFront, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null for these flags clears
            // them. A value that is not a Boolean throws ClassCastException.
            setEnabled(safeUnbox((Boolean) variable));
        }
        else if (55 == variableId) {
            setSelected(safeUnbox((Boolean) variable));
        }
        else if (82 == variableId) {
            setExpanded(safeUnbox((Boolean) variable));
        }
        else if (109 == variableId) {
            setHandler((CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        switch(index) {
            case 0 :
                return onCouponBackChanged((CouponsBinding) o, field);
            case 1 :
                return onHandlerChanged((CouponItemViewModel) o, field);
            case 2 :
                return onCouponFrontChanged((CouponItemBinding) o, field);
        }
        return false;
    }

    @Override
    public void setEnabled(boolean EnabledState) {
        this.enabled = EnabledState;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCoupon(Coupon Coupon) {
        this.coupon = Coupon;
    }

    @Override
    public void setSelected(boolean SelectedState) {
        this.selected = SelectedState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setHandler(CouponItemViewModel Handler) {
        // Index 1 observes the handler, so its field-0 change sets bit 0x2 through
        // onHandlerChanged.
        updateRegistration(1, Handler);
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during the pass land in
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        CouponItemViewModel handler = this.handler;
        boolean selectedState = this.selected;
        boolean enabledState = this.enabled;
        // Each mask pairs one value's bit with the full-rebind bit 0x80. Example:
        // setSelected(true) leaves 0x20. Only 0x20 & 0xa0 is nonzero, so just the front binding's
        // selected state is updated.
        if ((dirtyFlags & 0x82L) != 0) {
            // The same handler goes to both included bindings: through setCoupon on the back and
            // through bindCoupon on the front.
            this.couponBack.setCoupon(handler);
            this.couponFront.bindCoupon(handler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.couponFront.setLoading(expanded);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The enabled flag is passed to the front binding's setExpired.
            this.couponFront.setExpired(enabledState);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.couponFront.setSelected(selectedState);
        }
        // Both included bindings run their pending work at the end of every pass, whether or not
        // any bit here was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.couponFront);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.couponBack);
    }
}
