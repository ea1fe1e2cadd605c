/*
 * Binds a ClaimTicket onto a RelativeLayout that includes two child layouts, a front and a back,
 * each driven by its own binding. The include table makes mapBindings return three slots: the root
 * in slot 0, the front binding in slot 1 and the back binding in slot 2. setClaimTicket and
 * invalidateAll set dirty bits and request a rebind. executeBindings then passes the ticket to
 * both children and runs their pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.model.ClaimTicket;

public class ClaimTicketBinding2 extends ClaimTicketBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0, the root, includes two layouts, which mapBindings stores as bindings in slots 1
        // and 2.
        sIncludes.setIncludes(0,
                new String[]{"layout_claim_ticket_front", "layout_claim_ticket_back"},
                new int[]{1, 2},
                new int[]{StringIds.layout_claim_ticket_front, StringIds.layout_claim_ticket_back});
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ClaimTicketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClaimTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: onFieldChange treats slot 0 as the front binding and slot 1
        // as the back binding.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (ClaimTicketBackBinding) bindings[2]
                , (ClaimTicketFrontBinding) bindings[1]
        );
        this.claimRoot.setTag(null);
        // Marks each include as contained by this binding, so their rebind requests go through it.
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means full invalidation; the children are reset as well so they redo all of
            // their own bindings.
            mDirtyFlags = 8;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setClaimTicket((ClaimTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFrontTicketChanged((ClaimTicketFrontBinding) object, fieldId);
            case 1:
                return onBackTicketChanged((ClaimTicketBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBackTicketChanged(ClaimTicketBackBinding mBackTicket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2, like 0x1 for the front, lies outside the 0xc mask in
                    // executeBindings, so a child change does not resend the ticket; the child
                    // still rebinds through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFrontTicketChanged(ClaimTicketFrontBinding mFrontTicket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClaimTicket(@Nullable ClaimTicket claimTicket) {
        this.claimTicket = claimTicket;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        // Reads and clears the flags under the lock, so any change made while binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClaimTicket claimTicket = this.claimTicket;

        // 0xc is 0x4 | 0x8: after setClaimTicket (0x4) or invalidateAll (0x8), the ticket, even a
        // null one, goes to both children.
        if ((mDirtyFlags & 0xcL) != 0) {
            footerBinding.setTicket(claimTicket);
            headerBinding.setClaimTicket(claimTicket);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
