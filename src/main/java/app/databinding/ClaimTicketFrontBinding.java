/*
 * Fills the front of a claim ticket from a ClaimTicket: purchase date, receipt number, retail
 * store name and retail store telephone. setTicket stores the ticket, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes a snapshot of the bits,
 * reads the four ticket fields, converts a non-empty purchase date with DateUtils.parseUtcToLocal
 * and writes all four texts together. The ticket is never registered as an observable, which is
 * why onFieldChange has no cases.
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

import com.torneno.sales.model.ClaimTicket;

public class ClaimTicketFrontBinding extends ClaimTicketBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 15 are found by view id; slot 0 is the root and slots 1 to 4 are the four
        // bound text views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.topView, 5);
        sViewsWithIds.put(ImageIds.divider, 6);
        sViewsWithIds.put(ImageIds.leftImage, 7);
        sViewsWithIds.put(ImageIds.rightImage, 8);
        sViewsWithIds.put(ImageIds.footerView, 9);
        sViewsWithIds.put(ImageIds.bottomView, 10);
        sViewsWithIds.put(ImageIds.endGuideline, 11);
        sViewsWithIds.put(ImageIds.startGuideline, 12);
        sViewsWithIds.put(ImageIds.startIcon, 13);
        sViewsWithIds.put(ImageIds.iconImage, 14);
        sViewsWithIds.put(ImageIds.headerText, 15);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ClaimTicketFrontBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClaimTicketFrontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange, since no observable slot is
        // ever registered.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
        );
        // These four tags served only to locate the views in mapBindings, so they are cleared
        // afterwards.
        this.purchaseDateText.setTag(null);
        this.receiptNoText.setTag(null);
        this.retailStoreNameText.setTag(null);
        this.retailStoreTelText.setTag(null);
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
            // Example: right after construction mDirtyFlags becomes 0x2. The first pass therefore
            // writes all four texts even with no ticket set: the date text gets an empty string
            // and the other three get null values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setTicket((ClaimTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no observable was registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTicket(@Nullable ClaimTicket ticket) {
        this.ticket = ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setTicket call
            // during this pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketPurchaseDate = null;
        com.torneno.sales.model.ClaimTicket ticket = this.ticket;
        java.lang.String ticketRetailStoreTel = null;
        java.lang.String ticketReceiptNo = null;
        java.lang.String ticketRetailStoreName = null;
        java.lang.String ticketDateString = null;
        boolean ticketPurchaseDateEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null ticket all four values stay null, and the date is then treated as empty.
            if (ticket != null) {
                // read ticket.retail_store_tel
                ticketRetailStoreTel = ticket.retail_store_tel;
                // read ticket.retail_store_name
                ticketRetailStoreName = ticket.retail_store_name;
                // read ticket.purchase_date
                ticketPurchaseDate = ticket.purchase_date;
                // read ticket.receipt_no
                ticketReceiptNo = ticket.receipt_no;
            }

            ticketPurchaseDateEmpty = android.text.TextUtils.isEmpty(ticketPurchaseDate);
            // Bits 0x8 and 0x4 exist only in the local copy; 0x4 means a non-empty date and
            // enables the conversion below.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketPurchaseDateEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a non-empty purchase_date sets 0x4, so parseUtcToLocal runs. An empty string
        // sets 0x8, the conversion is skipped and the text becomes "".
        if ((dirtyFlags & 0x4L) != 0) {

            // only a non-empty purchase date is converted to local time
            ticketDateString = app.support.DateUtils.parseUtcToLocal(ticketPurchaseDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The other three fields are passed on as read, with no empty check.
            app.adapters.TextBindingAdapter.setText(this.purchaseDateText, ticketPurchaseDateEmpty ? "" : ticketDateString);
            app.adapters.TextBindingAdapter.setText(this.receiptNoText, ticketReceiptNo);
            app.adapters.TextBindingAdapter.setText(this.retailStoreNameText, ticketRetailStoreName);
            app.adapters.TextBindingAdapter.setText(this.retailStoreTelText, ticketRetailStoreTel);
        }
    }
}
