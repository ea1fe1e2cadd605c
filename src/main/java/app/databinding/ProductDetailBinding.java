/*
 * Binds a product detail layout to a ProductDetailViewModel, whose only bound use is to handle
 * clicks on the confirm button. The other 33 views are found by id and passed to the base class
 * without any binding expression. Dirty bit 1 marks a new or wholly changed model and bit 2 the
 * full refresh from invalidateAll. When either bit is set, executeBindings wraps the model in a
 * reused ViewModelClickListenerl and installs it on the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.ProductDetailViewModel;
import app.resources.ImageIds;

public class ProductDetailBinding extends ProductDetailBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created on the first bind that has a model and reused afterwards, so a rebind only swaps the
     * model it holds.
     */
    @Nullable
    private ViewModelClickListenerl mViewModelClickListenerl;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: 0 is the root layout, 1 is the confirm button, and 2 to 34 are the views in
        // the static id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order rather than slot order, so each
        // slot must line up with its matching parameter.
        super(bindingComponent, root, 1, (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[9], (TextView) bindings[10], (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[29], (TextView) bindings[30]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; mask 3 in executeBindings covers it together with the
            // model bit 1.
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
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // Slot 0 observes the model, so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 109 is the id that setVariable routes back to this setter.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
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
                return onChangeViewModel((ProductDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ProductDetailViewModel productDetailViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning all properties changed, marks the model dirty; single-field
            // notifications return false and cause no rebind.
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
        long dirtyFlags;
        ViewModelClickListenerl viewModelClickListenerl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.viewModel;
        // A null model, or neither bit set, leaves the listener null. With bit 1 or 2 set and a
        // model present, the cached listener takes the model. Example: invalidateAll followed by a
        // null model installs a null click listener on the button.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            viewModelClickListenerl = null;
        } else {
            if (this.mViewModelClickListenerl == null) {
                viewModelClickListenerl = new ViewModelClickListenerl();
                this.mViewModelClickListenerl = viewModelClickListenerl;
            } else {
                viewModelClickListenerl = this.mViewModelClickListenerl;
            }
            // setValue returns the listener itself for a non-null model, so the same instance is
            // assigned back here.
            viewModelClickListenerl = viewModelClickListenerl.setValue(viewModel);
        }
        // Passing null here removes any earlier click listener from the button.
        if ((dirtyFlags & 3) != 0) {
            this.confirmButton.setOnClickListener(viewModelClickListenerl);
        }
    }

    static {
        // Keys are view ids and values are binding slots 2 to 34; the slot decides which
        // constructor argument each view becomes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ImageIds.product_detail_main, 2);
        sViewsWithIds.put(ImageIds.pd_image, 3);
        sViewsWithIds.put(ImageIds.pd_color, 4);
        sViewsWithIds.put(ImageIds.pd_close, 5);
        sViewsWithIds.put(ImageIds.pd_type, 6);
        sViewsWithIds.put(ImageIds.pd_name, 7);
        sViewsWithIds.put(ImageIds.pd_size, 8);
        sViewsWithIds.put(ImageIds.pd_price, 9);
        sViewsWithIds.put(ImageIds.pd_back, 10);
        sViewsWithIds.put(ImageIds.pd_next, 11);
        sViewsWithIds.put(ImageIds.pd_strap_select_sample_color_text, 12);
        sViewsWithIds.put(ImageIds.pd_strap_color_select, 13);
        sViewsWithIds.put(ImageIds.pd_strap_color_text, 14);
        sViewsWithIds.put(ImageIds.pd_width_text, 15);
        sViewsWithIds.put(ImageIds.pd_width_hint, 16);
        sViewsWithIds.put(ImageIds.pd_border_select, 17);
        sViewsWithIds.put(ImageIds.pd_border_text, 18);
        sViewsWithIds.put(ImageIds.pd_border_select_sample_border_text, 19);
        sViewsWithIds.put(ImageIds.pd_alert_text, 20);
        sViewsWithIds.put(ImageIds.pd_alert, 21);
        sViewsWithIds.put(ImageIds.pd_alert_prism_text, 22);
        sViewsWithIds.put(ImageIds.pd_alert_prism, 23);
        sViewsWithIds.put(ImageIds.pd_describe_text, 24);
        sViewsWithIds.put(ImageIds.pd_describe, 25);
        sViewsWithIds.put(ImageIds.pd_spec_text_1, 26);
        sViewsWithIds.put(ImageIds.pd_spec_1, 27);
        sViewsWithIds.put(ImageIds.pd_spec_text_2, 28);
        sViewsWithIds.put(ImageIds.pd_spec_2, 29);
        sViewsWithIds.put(ImageIds.pd_spec_text_3, 30);
        sViewsWithIds.put(ImageIds.pd_spec_3, 31);
        sViewsWithIds.put(ImageIds.pd_prism_vl_text_1, 32);
        sViewsWithIds.put(ImageIds.pd_prism_vl_1, 33);
        sViewsWithIds.put(ImageIds.pd_prism_hl_text_1, 34);
    }

    /**
     * Holds the current view model and forwards each click, with the clicked view, to its onClick.
     */
    public static class ViewModelClickListenerl implements View.OnClickListener {
        private ProductDetailViewModel value;

        @Override
        public void onClick(@NonNull View arg0) {
            this.value.onClick(arg0);
        }

        /**
         * Returns null for a null model, so the caller installs no listener, while value still
         * stores the null.
         */
        public ViewModelClickListenerl setValue(ProductDetailViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }
    }
}
