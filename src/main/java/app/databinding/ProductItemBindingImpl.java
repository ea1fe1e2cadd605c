/*
 * Binds a product item layout: a RelativeLayout root in slot 0, the image in slot 1, the title in
 * slot 2 and the checkbox in slot 3, all found by binding tag. setProduct and invalidateAll set
 * dirty bits and request a rebind. executeBindings then pushes the checked state, image, root
 * click listener and title in one step. No observable fields are tracked, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CheckBoxBindingAdapters;
import app.adapters.TextBindingAdapter;
import app.support.ViewBindings;

import com.torneno.sales.presentation.product.NaviplusRecommendation;
import com.torneno.sales.widget.AnimatedCheckBox;

public class ProductItemBindingImpl extends ProductItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes and no id lookups, so every view must carry a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AnimatedCheckBox) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation, while setProduct uses 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 109 and casts the value, so a value of the wrong type throws
        // ClassCastException.
        if (109 == variableId) {
            setProduct((NaviplusRecommendation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable NaviplusRecommendation product) {
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask checked by executeBindings, so the next pass
            // rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent setProduct marks the next
            // pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String productSalesImageUrl = null;
        boolean productSelected = false;
        java.lang.String productGoodsName = null;

        // One mask covers every view: any dirty bit rebinds all four, for instance 0x1 after
        // setProduct or 0x2 after invalidateAll.
        if ((mDirtyFlags & 0x3L) != 0) {
            CheckBoxBindingAdapters.setChecked(this.checkBox, productSelected);
            // Passes no placeholder drawable to the image loader.
            ViewBindings.loadImageUrl(this.imageView, productSalesImageUrl, null, false);
            this.rootLayout.setOnClickListener(((android.view.View.OnClickListener) (null)));
            TextBindingAdapter.setText(this.titleView, productGoodsName);
        }
    }
}
