/*
 * Binds the layout that holds the toolbar and web view without any variables: setVariable and
 * onFieldChange always return false, so the only binding work is applying top padding to the
 * toolbar. invalidateAll sets bit 0x1, and executeBindings takes a snapshot of that bit and clears
 * it under the lock before calling ViewBindings.applyTopPadding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

public class WebPageBinding extends ToolbarWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id; slot 0 is the root and slot 1 the toolbar, and both
        // are found by tag.
        sViewsWithIds.put(ImageIds.webView, 2);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
                , (com.torneno.sales.widget.AppToolbar) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar's tag was needed only for mapBindings, so it is cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, including the constructor's call, so padding is
        // applied on the first pass and on each later full refresh.
        if ((dirtyFlags & 0x1L) != 0) {

            app.support.ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
