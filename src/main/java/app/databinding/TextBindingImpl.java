/*
 * Binding for a single text label inside a root RelativeLayout. setTitle stores the string, marks
 * bit 0x1 and requests a rebind. executeBindings pushes the string to the label when that bit, or
 * the full-refresh bit 0x2 from invalidateAll, is set. Nothing is observed, so a new title needs
 * another setTitle call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class TextBindingImpl extends TextLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; both slots, the root and the label, come from
     * their tags, two slots in all.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the id that setTitle reports; a non-String value fails the cast, while null
        // passes and is bound as null.
        if (105 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object_field, int rowId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        // Stored in the superclass text field, which executeBindings reads back as the title.
        this.text = Title;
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
        String title = text;

        // Mask 0x3 joins the title bit and the full refresh, so the first pass binds the label
        // even when no title was ever set, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.labelView, title);
        }
    }
}
