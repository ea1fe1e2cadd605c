/*
 * Binds an upload screen layout and declares no variables. A full rebind applies a bottom inset to
 * the container and top padding to the toolbar. Once the loading view stub has inflated, every
 * pass also runs the pending bindings of its layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.ImageIds;
import app.support.ViewBindings;
import com.torneno.sales.widget.UploadToolbar;

public class UploadLayoutBinding extends UploadToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Views found by ID fill slots 3 to 6, with slot 6 the loading view stub. Slot 0 is the root,
     * 1 the container and 2 the toolbar.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ImageIds.content_layout, 3);
        sViewIds.put(ImageIds.title, 4);
        sViewIds.put(ImageIds.progress_bar, 5);
        sViewIds.put(ImageIds.loading, 6);
    }
    
    private long dirtyFlags = -1L;
    
    private final RelativeLayout loadingRoot;

    public UploadLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    /**
     * The local field count is 0, so nothing is observed and onFieldChange() always returns false.
     */
    private UploadLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wrapping slot 6 in a ViewStubProxy lets the binding of the layout it inflates be reached
        // later through getBinding().
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[4]
                , (UploadToolbar) bindings[2]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[6])
        );
        this.container.setTag(null);
        this.loadingRoot = (RelativeLayout) bindings[0];
        this.loadingRoot.setTag(null);
        this.uploadToolbar.setTag(null);
        // Making this binding the container of the stub's future binding links that inner binding
        // to this one once the stub inflates.
        this.loadingStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        return false;
    }

    /**
     * Bit 0x1 is the only bit, and only invalidateAll() sets it. The inset and padding are therefore applied
     * on a full rebind and not on later passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindings.applyBottomInset(this.container, true, false);
            ViewBindings.applyTopPadding(this.uploadToolbar, true, 0);
        }
        // Before the stub inflates, getBinding() returns null and this step is skipped. Afterwards
        // the inner binding's pending work runs on every pass, whatever dirtyFlags holds.
        if (this.loadingStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(loadingStub.getBinding());
        }
    }
}
