/*
 * Maps the search layout's three views into the base fields and tracks one observable, the view
 * model, in local field 0. A dirty-flag word marks the model with 0x1 and a full rebind with 0x2.
 * setViewModel and change callbacks from the model raise 0x1 and request a rebind. executeBindings
 * snapshots and clears the word under the lock, then pads the toolbar only when 0x2 was set, so a
 * model change alone touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.search.SearchQrScanViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.ImageIds;
import app.support.ViewBindings;

/**
 * Binds the search screen. The view model is observed for the fragment; the only bound work is
 * padding the toolbar below the status bar on a full rebind (bit 0x2).
 */
public class SearchContentBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The child fragment frame is found by id (slot 2); 0 is the root and 1 the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.firstContainer, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so that setViewModel can register the model as field 0.
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((SearchQrScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 from the model marks it dirty. Any other field id returns false
                // and schedules nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchQrScanViewModel viewModel) {
        // Moves the change listener from the previous model to this one; passing null just drops
        // it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock keeps flags raised during the pass for the next
            // one. Example: after construction and setViewModel the word is 0x3, so the toolbar is
            // padded; a later model change gives 0x1, and nothing is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
