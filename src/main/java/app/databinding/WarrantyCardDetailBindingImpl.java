/*
 * Fills the warranty card detail layout from a WarrantyCard. setCard stores the card and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run later by the library, copies the
 * card's receipt number, store name, store phone and converted purchase date into text views, and
 * it shows the expired banner only for an expired card. The card is not observed, so edits to its
 * fields show up only after setCard or invalidateAll runs again. The icons, dividers, guidelines
 * and value text are mapped but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;
import app.support.DateUtils;

public class WarrantyCardDetailBindingImpl extends WarrantyCardDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Eleven views are found by id into slots 6 to 16; slots 0 to 5 (root, expired banner,
        // purchase date, store name, store phone, receipt number) come from binding tags, which
        // the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ImageIds.bottomDivider, 6);
        viewsWithIds.put(ImageIds.startIcon, 7);
        viewsWithIds.put(ImageIds.statusView, 8);
        viewsWithIds.put(ImageIds.endIcon, 9);
        viewsWithIds.put(ImageIds.cardBackground, 10);
        viewsWithIds.put(ImageIds.topDivider, 11);
        viewsWithIds.put(ImageIds.startGuideline, 12);
        viewsWithIds.put(ImageIds.endGuideline, 13);
        viewsWithIds.put(ImageIds.leftIcon, 14);
        viewsWithIds.put(ImageIds.rightIcon, 15);
        viewsWithIds.put(ImageIds.valueText, 16);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public WarrantyCardDetailBindingImpl(DataBindingComponent elementName, View view) {
        // 17 slots cover indices 0 to 16, which the private constructor reads.
        this(elementName, view, ViewDataBinding.mapBindings(elementName, view, 17, includes, viewsWithIds));
    }

    private WarrantyCardDetailBindingImpl(DataBindingComponent elementName, View view, Object[] roots) {
        // The indices follow the parameter order of the base constructor, not its field order.
        super(elementName, view, 0
                , (android.view.View) roots[6]
                , (android.view.View) roots[11]
                , (android.widget.TextView) roots[1]
                , (android.view.View) roots[8]
                , (androidx.constraintlayout.widget.Guideline) roots[13]
                , (androidx.constraintlayout.widget.Guideline) roots[12]
                , (android.widget.ImageView) roots[7]
                , (android.widget.ImageView) roots[9]
                , (android.view.View) roots[10]
                , (android.widget.TextView) roots[2]
                , (android.widget.TextView) roots[16]
                , (android.widget.ImageView) roots[14]
                , (android.widget.ImageView) roots[15]
                , (android.widget.TextView) roots[5]
                , (android.widget.TextView) roots[3]
                , (android.widget.TextView) roots[4]
        );
        this.expiredBanner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) roots[0];
        this.rootLayout.setTag(null);
        this.purchaseDateText.setTag(null);
        this.receiptNoText.setTag(null);
        this.retailStoreNameText.setTag(null);
        this.retailStoreTelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * True while any dirty bit waits for executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x2 alone makes executeBindings rewrite every bound view.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the card's id is accepted; any other id returns false.
        if (110 == variableId) {
            setCard((com.torneno.sales.model.WarrantyCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setCard(com.torneno.sales.model.WarrantyCard card) {
        this.warrantyCard = card;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the card variable
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setCard during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torneno.sales.model.WarrantyCard card = this.warrantyCard;
        int VISIBLECardIsExpiredInt0Int8 = 0;
        java.lang.String cardReceiptNo = null;
        boolean cardIsExpired = false;
        java.lang.String cardPurchaseDate = null;
        java.lang.String TextUtilsIsEmptyCardPurchaseDateStr = null;
        java.lang.String DateUtilsParseUtcToLocalCardPurchaseDate = null;
        java.lang.String cardRetailStoreName = null;
        java.lang.String cardRetailStoreTel = null;
        boolean TextUtilsIsEmptyCardPurchaseDate = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null card every string stays null and cardIsExpired stays false, so the
                // banner is hidden, the purchase date text becomes "" and the other three texts
                // receive null.
                if (card != null) {
                    // read card.receipt_no
                    cardReceiptNo = card.receipt_no;
                    // read card.retail_store_name
                    cardRetailStoreName = card.retail_store_name;
                    // read card.purchase_date
                    cardPurchaseDate = card.purchase_date;
                    // read card.isExpired()
                    cardIsExpired = card.isExpired();
                    // read card.retail_store_tel
                    cardRetailStoreTel = card.retail_store_tel;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardIsExpired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(card.purchase_date)
                TextUtilsIsEmptyCardPurchaseDate = android.text.TextUtils.isEmpty(cardPurchaseDate);


                // read cardIsExpired ? 0 : 8
                VISIBLECardIsExpiredInt0Int8 = cardIsExpired ? 0 : 8;
            // 0x8: no purchase date, 0x4: purchase date to be formatted
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyCardPurchaseDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is set only in this pass and only for a non-empty date, so parseUtcToLocal never
        // receives null or "".
        if ((dirtyFlags & 0x4L) != 0) {

                // read DateUtils.parseUtcToLocal(card.purchase_date)
                DateUtilsParseUtcToLocalCardPurchaseDate = DateUtils.parseUtcToLocal(cardPurchaseDate);
        }
        // Example: purchase_date "" gives ""; a non-empty date gives the parser's result.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(card.purchase_date) ? "" : DateUtils.parseUtcToLocal(card.purchase_date)
                TextUtilsIsEmptyCardPurchaseDateStr = TextUtilsIsEmptyCardPurchaseDate ? "" : DateUtilsParseUtcToLocalCardPurchaseDate;
        }

        // Example: an expired card gives the banner visibility 0 (View.VISIBLE) and a current card
        // gives it 8 (View.GONE); all five views are written on each card change or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            this.expiredBanner.setVisibility(VISIBLECardIsExpiredInt0Int8);
            TextBindingAdapter.setText(this.purchaseDateText, TextUtilsIsEmptyCardPurchaseDateStr);
            TextBindingAdapter.setText(this.receiptNoText, cardReceiptNo);
            TextBindingAdapter.setText(this.retailStoreNameText, cardRetailStoreName);
            TextBindingAdapter.setText(this.retailStoreTelText, cardRetailStoreTel);
        }
    }
}
