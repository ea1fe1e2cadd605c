/*
 * Binds a frame layout holding two rounded image views but binds no data. It only locates the
 * views, clears the root's tag and keeps a single full-rebind bit, so hasPendingBindings reports
 * work until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources.ImageIds;

public class ImageFrameBinding extends ImageIconsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * The two image views carry IDs rather than binding tags, so this table maps them to slots 1
     * and 2. Slot 0 is the root frame.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ImageIds.left_rounded_rect, 1);
        sViewIds.put(ImageIds.right_rounded_rect, 2);
    }
    
    private long dirtyFlags = -1L;
    
    private final FrameLayout frameRoot;

    public ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no index
        // to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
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
        // No variables are declared, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        return false;
    }

    /**
     * Nothing is bound here. The pass only clears the 0x1 bit set by invalidateAll(), so hasPendingBindings() reports pending
     * work until the first pass runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
