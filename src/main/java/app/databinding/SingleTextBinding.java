/*
 * Shows one nullable String in a TextView that is also the layout root. setValue, or setVariable
 * with id 105, stores the string, sets bit 0x1 and requests a rebind; executeBindings then writes
 * it through TextBindingAdapter.setText on that bit or on a full invalidation (0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class SingleTextBinding extends TextValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the layout's only view is found by tag and lands at index 0, serving as
     * both the root and valueText.
     */
    private static final SparseIntArray sViewsWithIds =
            null;

    public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits, but 0x2 is inside the 0x3 mask, so the stored
                // value is still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes to the string never arrive here; only setValue
        // or invalidateAll triggers a rewrite.
        return false;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setValue racing with this pass sets 0x1 again and
        // schedules another pass.
        java.lang.String value = mValue;

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.valueText, value);
        }
    }
    /**
     * Although declared after the methods, its initializer runs right after super() and before the
     * constructor body, so invalidateAll's 0x2 overwrites the all-ones start.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
