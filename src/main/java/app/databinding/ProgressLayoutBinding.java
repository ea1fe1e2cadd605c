/*
 * Binds the progress layout, which has no data variables: it locates the root and the progress
 * bar, then keeps only the dirty-flag bookkeeping the runtime expects and never changes a view.
 * invalidateAll sets bit 2 and requests a pass, and executeBindings simply resets the flags, after
 * which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ImageIds;

public class ProgressLayoutBinding extends ProgressBinding  {
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;
    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, NO_INCLUDES, VIEWS_WITH_IDS));

    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    private static final IncludedLayouts NO_INCLUDES = null;
    /**
     * The progress bar is located by its id and placed in slot 1; slot 0 is the root, the only
     * view whose tag the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ImageIds.progressBar, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object localfield, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No views depend on data, so a pass only clears the flags. hasPendingBindings() then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
