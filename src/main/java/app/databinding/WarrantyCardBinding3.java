/*
 * Shows the purchase date of a WarrantyCard on a warranty card layout. setWarrantyCard stores the
 * card and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run later by the
 * library, converts the card's purchase_date with DateUtils.parseUtcToLocal and writes it into
 * textFirst through TextBindingAdapter. An empty or missing date is shown as an empty string, and
 * the parser is not called for it. The card is not observed, so edits to its fields reach the view
 * only after setWarrantyCard or invalidateAll runs again.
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

public class WarrantyCardBinding3 extends WarrantyCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Eleven views are found by id into slots 2 to 12; slot 0 (the root) and slot 1
        // (textFirst) are found by binding tags, which the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ImageIds.bottomDivider, 2);
        viewsWithIds.put(ImageIds.startIcon, 3);
        viewsWithIds.put(ImageIds.statusView, 4);
        viewsWithIds.put(ImageIds.endIcon, 5);
        viewsWithIds.put(ImageIds.cardBackground, 6);
        viewsWithIds.put(ImageIds.topDivider, 7);
        viewsWithIds.put(ImageIds.startGuideline, 8);
        viewsWithIds.put(ImageIds.endGuideline, 9);
        viewsWithIds.put(ImageIds.viewPager, 10);
        viewsWithIds.put(ImageIds.tabLayout, 11);
        viewsWithIds.put(ImageIds.captionText, 12);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public WarrantyCardBinding3(DataBindingComponent elementName, View view) {
        // 13 is the number of slots in the array the private constructor reads, indices 0 to 12.
        this(elementName, view, ViewDataBinding.mapBindings(elementName, view, 13, includes, viewsWithIds));
    }

    private WarrantyCardBinding3(DataBindingComponent elementName, View view, Object[] roots) {
        // The casts must follow the parameter order of the inherited constructor; each index comes
        // from a tag or from viewsWithIds above.
        super(elementName, view, 0
                , (android.view.View) roots[2]
                , (android.view.View) roots[7]
                , (android.view.View) roots[4]
                , (com.google.android.material.tabs.TabLayout) roots[11]
                , (androidx.constraintlayout.widget.Guideline) roots[9]
                , (androidx.constraintlayout.widget.Guideline) roots[8]
                , (android.widget.ImageView) roots[3]
                , (android.widget.ImageView) roots[5]
                , (android.view.View) roots[6]
                , (androidx.viewpager.widget.ViewPager) roots[10]
                , (android.widget.TextView) roots[1]
                , (android.widget.TextView) roots[12]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) roots[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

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
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the warranty card's id is accepted; any other id returns false.
        if (110 == variableId) {
            setWarrantyCard((com.torneno.sales.model.WarrantyCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setWarrantyCard(com.torneno.sales.model.WarrantyCard warrantyCard) {
        this.warrantyCard = warrantyCard;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the warranty card variable
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.torneno.sales.model.WarrantyCard warrantyCard = this.warrantyCard;
        java.lang.String warrantyCardPurchaseDate = null;
        java.lang.String TextUtilsIsEmptyWarrantyCardPurchaseDateStr = null;
        java.lang.String DateUtilsParseUtcToLocalWarrantyCardPurchaseDate = null;
        boolean TextUtilsIsEmptyWarrantyCardPurchaseDate = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null card the date stays null, TextUtils.isEmpty(null) is true, and the
                // text is set to an empty string.
                if (warrantyCard != null) {
                    // read warrantyCard.purchase_date
                    warrantyCardPurchaseDate = warrantyCard.purchase_date;
                }


                // read TextUtils.isEmpty(warrantyCard.purchase_date)
                TextUtilsIsEmptyWarrantyCardPurchaseDate = android.text.TextUtils.isEmpty(warrantyCardPurchaseDate);
            // 0x8: no purchase date, 0x4: purchase date to be formatted
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyWarrantyCardPurchaseDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is set only on the local copy during this pass, so the parser runs only when the
        // date is being rebound and is not empty; for a null or "" date it is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                // read DateUtils.parseUtcToLocal(warrantyCard.purchase_date)
                DateUtilsParseUtcToLocalWarrantyCardPurchaseDate = DateUtils.parseUtcToLocal(warrantyCardPurchaseDate);
        }
        // Example: purchase_date "" sets 0x8 and the result is ""; a non-empty date sets 0x4, and
        // the result is whatever parseUtcToLocal returns for it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(warrantyCard.purchase_date) ? "" : DateUtils.parseUtcToLocal(warrantyCard.purchase_date)
                TextUtilsIsEmptyWarrantyCardPurchaseDateStr = TextUtilsIsEmptyWarrantyCardPurchaseDate ? "" : DateUtilsParseUtcToLocalWarrantyCardPurchaseDate;
        }

        // textFirst is rewritten on every card change or full rebind, even when the date did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.textFirst, TextUtilsIsEmptyWarrantyCardPurchaseDateStr);
        }
    }
}
