/*
 * Binds the main tab layout, which has no variables. It maps four views, and its only binding step
 * applies a bottom inset to the tab bar. The inset is set when the flags are fully invalidated,
 * either at construction or by a later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.widget.BottomTabView;
import com.torneno.sales.widget.HideViewLayout;

public class MainTabBindingImpl extends MainTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The icon and the container are found by view id and stored in slots 2 and 3; the root and
     * the bottom tab fill slots 0 and 1 from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ImageIds.tabIconId, 2);
        sViewsWithIds.put(ImageIds.containerId, 3);
    }

    private long mDirtyFlags = -1;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomTabView) bindings[1]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (HideViewLayout) bindings[0]
        );
        // Clears the tags that mapBindings read on the two tag-mapped views.
        this.bottomTab.setTag(null);
        this.hideLayout.setTag(null);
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
        // No variables exist, so every id is rejected.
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
        // Bit 0x1 is only set by invalidateAll, so the inset is not reapplied on ordinary rebinds.
        if ((mDirtyFlags & 0x1L) != 0) {
            ViewBindings.applyBottomInset(this.bottomTab, true, false);
        }
    }
}
