/*
 * Binds a layout holding a WebView inside a RelativeLayout. Its only binding work is to call
 * ViewBindings.applyTopPadding on the container. That call runs only on a pass after
 * invalidateAll, because 0x1 is the only dirty bit and only invalidateAll sets it. No variable or
 * observed field is accepted: both setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;
import app.support.ViewBindings;

public class WebViewBinding extends WebViewBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout containerLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the WebView is found by id. The container at index 0 is found by its binding tag,
        // which the constructor clears.
        viewsWithIds.put(ImageIds.webView, 1);
    }

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: the container at index 0 and the WebView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit here, so each invalidateAll leads to exactly one padding
            // call on the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false; this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bits are snapshotted and cleared under the lock first, so a second invalidateAll
        // during this pass schedules another padding call instead of being lost.
        if ((dirtyFlags & 0x1L) != 0) {

                // The container is passed with true and 0 as the remaining arguments, the same on
                // every pass.
                ViewBindings.applyTopPadding(this.containerLayout, true, 0);
        }
    }
}
