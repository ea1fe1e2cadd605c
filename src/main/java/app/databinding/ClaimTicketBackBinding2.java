/*
 * Binds a ClaimTicket to the back-side layout, where the only bound view is subtitleText, which
 * shows the ticket's purchase date in local time. setClaimTicket stores the ticket, sets bit 0x2
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings reads the purchase
 * date, converts it through DateUtils.parseUtcToLocal when it is non-empty, and writes the text.
 * Bit 0x1 is set by onTicketFieldChanged in response to change callbacks at local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.viewmodel.ObservableViewModel;

import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.back.ClaimTicketBackPageView;

public class ClaimTicketBackBinding2 extends ClaimTicketBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by view id; slot 0 is the root and slot 1 the subtitle text, and
        // both are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.topView, 2);
        sViewsWithIds.put(ImageIds.leftImage, 3);
        sViewsWithIds.put(ImageIds.divider, 4);
        sViewsWithIds.put(ImageIds.rightImage, 5);
        sViewsWithIds.put(ImageIds.footerView, 6);
        sViewsWithIds.put(ImageIds.bottomView, 7);
        sViewsWithIds.put(ImageIds.endGuideline, 8);
        sViewsWithIds.put(ImageIds.startGuideline, 9);
        sViewsWithIds.put(ImageIds.titleText, 10);
        sViewsWithIds.put(ImageIds.noteText, 11);
        sViewsWithIds.put(ImageIds.backPageView, 12);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ClaimTicketBackBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root, the tagged subtitle and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClaimTicketBackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[7]
                , (ClaimTicketBackPageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
        );
        // This tag served only to locate the view during mapBindings, so it is cleared.
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and it lies inside the 0x6 mask, so the subtitle is
            // rebuilt.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one handled; any other id reports false.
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
            case 0 :
                return onTicketFieldChanged((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTicketFieldChanged(ObservableViewModel Ticket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClaimTicket(@Nullable ClaimTicket claimTicket) {
        // No observer is registered for the ticket, so later changes to its fields reach the view
        // only through another setClaimTicket or invalidateAll.
        this.claimTicket = claimTicket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so bits set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torneno.sales.model.ClaimTicket claimTicket = this.claimTicket;
        java.lang.String ticketDateString = null;
        java.lang.String ticketPurchaseDate = null;
        boolean ticketPurchaseDateEmpty = false;

        // The date is read only when a new ticket (0x2) or a full refresh (0x4) is pending; bit
        // 0x1 alone leaves the subtitle untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (claimTicket != null) {
                // read ticket.purchase_date
                ticketPurchaseDate = claimTicket.purchase_date;
            }

            // A null ticket or a null date also counts as empty here.
            ticketPurchaseDateEmpty = android.text.TextUtils.isEmpty(ticketPurchaseDate);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 exist only in the local copy and record which branch of the
                // empty test was taken; 0x8 gates the date conversion.
                if(ticketPurchaseDateEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a ticket with a non-empty purchase date gives dirtyFlags 0x2 | 0x8, so
        // parseUtcToLocal runs. An empty or missing date sets 0x10 instead, and the conversion is
        // skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            // only a non-empty purchase date is converted to local time
            ticketDateString = app.support.DateUtils.parseUtcToLocal(ticketPurchaseDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // An empty date shows an empty string instead of a converted value.
            app.adapters.TextBindingAdapter.setText(this.subtitleText, ticketPurchaseDateEmpty ? "" : ticketDateString);
        }
    }
}
