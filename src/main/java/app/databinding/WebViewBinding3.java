/*
 * Binds a toolbar and a WebView to a WebViewModel. The view model is observed as local field 0,
 * and setting it, or a change reported with field id 0, sets bit 0x1, while invalidateAll sets
 * 0x2. executeBindings uses 0x2 to apply the toolbar padding on a full rebind only, and uses
 * either bit to ask the model for a key listener and attach it to the web view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.ViewBindings;

import com.torneno.sales.presentation.web_view.WebViewModel;
import com.torneno.sales.widget.AppToolbar;

public class WebViewBinding3 extends WebViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the view model changed and 0x2 means full invalidation; the flags start with
     * every bit set, and the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRoot;

    public WebViewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves slot 0 for the view model; the bindings array holds the
     * root at 0, the toolbar at 1 and the WebView at 2.
     */
    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[1]
                , (WebView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(WebViewModel viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; changes reported with any other id return false
        // and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 109 is the only one accepted; a value that is not a WebViewModel fails the
        // cast with ClassCastException.
        if (109 == variableId) {
            setWebViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((WebViewModel) object, fieldId);
    }

    /**
     * Set variable <code>viewModel</code>.
     */
    @Override
    public void setWebViewModel(@Nullable WebViewModel item) {
        // Switches observation from any previous model to this one, then marks 0x1 so the next
        // pass asks the new model for a key listener.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized (this) {
            // mDirtyFlags
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final WebViewModel viewModel = this.mViewModel;

        // createKeyListener is called on every pass that has bit 0x1 or 0x2 set. With no view
        // model the listener is null, and setting null removes any key listener from the web view.
        View.OnKeyListener viewModelCreateKeyListenerAndroidViewViewOnKeyListener =
                (dirtyFlags & 0x3L) != 0 && viewModel != null ? viewModel.createKeyListener() : null;

        // batch execution, views bound variables.
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, so the toolbar padding is applied once per
            // invalidateAll rather than on each view model change.
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.webView.setOnKeyListener(viewModelCreateKeyListenerAndroidViewViewOnKeyListener);
        }
    }

}
