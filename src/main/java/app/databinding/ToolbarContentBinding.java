/*
 * Binds a toolbar layout that has a frame, an inner RelativeLayout and a toolbar, with no
 * variables and no observed fields. Its only work happens when the flags are fully invalidated: it
 * applies top padding to the frame and the toolbar and a bottom inset to the frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.widget.AppToolbar;

public class ToolbarContentBinding extends BaseFrameToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The inner RelativeLayout is found by view id into slot 3; the root, frame and toolbar come
     * from binding tags in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ImageIds.relativeRootId, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ToolbarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (AppToolbar) bindings[2]
        );
        // Clears the tags on the three tag-mapped views; the id-mapped layout in slot 3 is left
        // untouched.
        this.frameLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, which the constructor calls, so these calls run on the
        // first pass and after each later invalidateAll.
        if ((mDirtyFlags & 0x1L) != 0) {
            ViewBindings.applyTopPadding(this.frameLayout, true, 0);
            ViewBindings.applyBottomInset(this.frameLayout, true, false);
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
