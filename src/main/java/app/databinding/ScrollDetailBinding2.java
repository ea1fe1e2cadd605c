/*
 * Binds a scroll-view detail layout whose 32 child views are found by id and handed to the base
 * class as fields; it binds no values to them. It keeps dirty bits, but executeBindings only
 * clears them. setViewModel stores the model without observing it or requesting a rebind, and
 * setVariable accepts no id, so the views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.ScrollDetailViewModel;
import app.resources.ImageIds;

public class ScrollDetailBinding2 extends ScrollDetailBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mRoot;

    static {
        // Slots follow row order: row 6 supplies a layout instead of a title, rows 10 and 11 have
        // no title, and the divider takes slot 30.
        sViewsWithIds.put(ImageIds.detail_row1_title, 1);
        sViewsWithIds.put(ImageIds.detail_row1_label, 2);
        sViewsWithIds.put(ImageIds.detail_row1_value, 3);
        sViewsWithIds.put(ImageIds.detail_row2_title, 4);
        sViewsWithIds.put(ImageIds.detail_row2_label, 5);
        sViewsWithIds.put(ImageIds.detail_row2_value, 6);
        sViewsWithIds.put(ImageIds.detail_row3_title, 7);
        sViewsWithIds.put(ImageIds.detail_row3_label, 8);
        sViewsWithIds.put(ImageIds.detail_row3_value, 9);
        sViewsWithIds.put(ImageIds.detail_row4_title, 10);
        sViewsWithIds.put(ImageIds.detail_row4_label, 11);
        sViewsWithIds.put(ImageIds.detail_row4_value, 12);
        sViewsWithIds.put(ImageIds.detail_row5_title, 13);
        sViewsWithIds.put(ImageIds.detail_row5_label, 14);
        sViewsWithIds.put(ImageIds.detail_row5_value, 15);
        sViewsWithIds.put(ImageIds.detail_row6_layout, 16);
        sViewsWithIds.put(ImageIds.detail_row6_label, 17);
        sViewsWithIds.put(ImageIds.detail_row6_value, 18);
        sViewsWithIds.put(ImageIds.detail_row7_title, 19);
        sViewsWithIds.put(ImageIds.detail_row7_label, 20);
        sViewsWithIds.put(ImageIds.detail_row7_value, 21);
        sViewsWithIds.put(ImageIds.detail_row8_title, 22);
        sViewsWithIds.put(ImageIds.detail_row8_label, 23);
        sViewsWithIds.put(ImageIds.detail_row8_value, 24);
        sViewsWithIds.put(ImageIds.detail_row9_title, 25);
        sViewsWithIds.put(ImageIds.detail_row9_label, 26);
        sViewsWithIds.put(ImageIds.detail_row9_value, 27);
        sViewsWithIds.put(ImageIds.detail_row10_label, 28);
        sViewsWithIds.put(ImageIds.detail_row10_value, 29);
        sViewsWithIds.put(ImageIds.detail_divider, 30);
        sViewsWithIds.put(ImageIds.detail_row11_label, 31);
        sViewsWithIds.put(ImageIds.detail_row11_value, 32);
    }

    public ScrollDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root plus the 32 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, sViewsWithIds));
    }

    private ScrollDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base class's parameter order, so they come out of sequence,
        // starting with 20, 21 and 19; slot 16 is the only LinearLayout and slot 30 is a plain
        // View.
        super(bindingComponent, root, 1, (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[18], (View) bindings[30]);
        this.mRoot = (ScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 marks a full refresh, so hasPendingBindings returns true until
            // executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(@Nullable ScrollDetailViewModel viewModel) {
        // Stores the model only; it registers no observer and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable through the generic API does nothing,
        // including for the view model.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ScrollDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, meaning all properties changed, sets bit 1; because executeBindings only clears
     * bits, this queues a pass that changes no view.
     */
    private boolean onChangeViewModel(ScrollDetailViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits without touching any view, so after a rebind hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
