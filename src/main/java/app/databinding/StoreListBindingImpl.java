/*
 * Maps the four tagged views of the store list layout into the base fields and observes one view
 * model in local field 0. Setting the model, or a change callback from it, raises flag 0x1, and
 * invalidateAll sets 0x2. executeBindings reads and clears the word, sets the list's adapter from
 * the model when either bit is set, and pads the toolbar only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.presentation.store_list.StoreListViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.support.ViewBindings;

/**
 * Binds the store list screen: the list shows the view model's adapter. Dirty bits: 0x1 view
 * model, 0x2 full rebind.
 */
public class StoreListBindingImpl extends StoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public StoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the toolbar, 2 the count text and 3 the list, all by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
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
            setViewModel((StoreListViewModel) variable);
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
                // Only field id 0 from the model counts; any other id returns false and schedules
                // nothing.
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
    public void setViewModel(@Nullable StoreListViewModel viewModel) {
        // Moves the change listener from the previous model to the new one; with null, nothing is
        // observed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreListViewModel viewModel = this.viewModel;
        // Stays null when there is no model, so a null model detaches any adapter the list was
        // showing.
        RecyclerView.Adapter adapter = null;
        // Example: a word of 0x1 after a model change re-reads getAdapter and sets the result,
        // even if it is the same adapter. A word of 0x2 alone does the same with the current
        // model, which is still null right after construction.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            this.recyclerView.setAdapter(adapter);
        }
        // Padding is applied only on a full rebind, so model changes never re-pad the toolbar.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
