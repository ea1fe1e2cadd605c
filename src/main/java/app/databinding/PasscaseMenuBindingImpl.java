/*
 * Binds a claim ticket view model to its layout by switching between a ticket container and a card
 * stack based on the item's loadedAndEmpty flag. setItem, or a change reported by the observed
 * item, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and sets both visibilities; on full invalidation it also applies the toolbar
 * top padding. The bits are: 0x1 for a new item or whole-object change, 0x2 for field 34 and 0x4
 * for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.ImageIds;
import app.support.ViewBindings;

public class PasscaseMenuBindingImpl extends PasscaseMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 come from these ids and slot 0 is the root. Slots 1 to 3 (ticket container,
        // card stack, toolbar) are found by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.ticketImage, 4);
        sViewsWithIds.put(ImageIds.subtitleText, 5);
        sViewsWithIds.put(ImageIds.detailText, 6);
        sViewsWithIds.put(ImageIds.titleText, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows the mask to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public PasscaseMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views, with 7 the highest slot used.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasscaseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CardStackView) bindings[2]
            , (AppToolbar) bindings[3]
            );
        // Clears the binding markers on the bound views once mapBindings has found them.
        this.ticketContainer.setTag(null);
        this.cardStack.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass sets both visibilities and the toolbar padding even with
        // no item set.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted. Other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (109 == variableId) {
            setItem((com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel) variable);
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
            // Local slot 0 is the item registered in setItem; changes from other slots return
            // false.
            return onClaimTicketChanged((com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onClaimTicketChanged(com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel ClaimTicket, int fieldId) {
        // Field 0 and field 34 each set their own bit and return true to schedule a rebind. Any
        // other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel Item) {
        // Moves the listener at local slot 0 to the new item; with null, the old item is no longer
        // observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean itemShowTicketView = false;
        int buttonVisibility = 0;
        // Snapshots and clears the mask under the lock, so changes arriving mid-pass get their own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLoadedAndEmpty = false;
        int itemShowTicketViewTicketContainerAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketViewModel Item = this.mItem;

        // Any of the three bits recomputes both visibilities, since both depend only on
        // loadedAndEmpty.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, loadedAndEmpty stays false, so the pass shows the card stack
                // and hides the ticket container.
                if (Item != null) {
                    // read Item.loadedAndEmpty
                    itemLoadedAndEmpty = Item.isLoadedAndEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemLoadedAndEmpty) {
                        dirtyFlags |= 0x50L;
                } else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read !Item.loadedAndEmpty
                itemShowTicketView = !(itemLoadedAndEmpty);


                // read Item.loadedAndEmpty ? View.VISIBLE : View.GONE
                itemShowTicketViewTicketContainerAndroidViewVisibilityViewVISIBLEViewGONE = ((itemLoadedAndEmpty) ? (View.VISIBLE) : (View.GONE));


                // read !Item.loadedAndEmpty ? View.VISIBLE : View.GONE
                buttonVisibility = ((itemShowTicketView) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, loadedAndEmpty true gives ticketContainer VISIBLE (0) and cardStack GONE
        // (8); false gives the reverse. GONE also removes the view's space from the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ticketContainer.setVisibility(itemShowTicketViewTicketContainerAndroidViewVisibilityViewVISIBLEViewGONE);
            this.cardStack.setVisibility(buttonVisibility);
        }
        // Only invalidateAll sets bit 0x4, so the toolbar padding is applied at construction and
        // on explicit full invalidation, never on item or field changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
