/*
 * Builds the store info binding from four mapped slots, adopts the two included bindings as
 * children and pushes the one observed view model into both during its own pass. invalidateAll
 * spreads the full rebind to both children. hasPendingBindings reports work in this binding or
 * either child. executeBindings ends by running the children's pending passes, so a single call
 * brings the whole tree up to date.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;
import app.support.ViewBindings;

/**
 * Binds the store info screen: the view model is handed to both included layouts. Dirty bits:
 * 0x1 view model, 0x2 full rebind.
 */
public class StoreFragmentBindingImpl extends StoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Both layouts are included under the root (slot 0): the details land in slot 2 and the
        // map frame in slot 3. Slot 1 is the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"fragment_store_detail", "fragment_store_map"},
                new int[]{2, 3},
                new int[]{StringIds.fragment_store_detail, StringIds.fragment_store_map});
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits stay set until invalidateAll in the constructor narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public StoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[1]
                , (StoreDetailBaseBinding) bindings[2]
                , (StoreListItemBinding3) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Links each include to this parent binding, so its rebinds are driven from here.
        setContainedBinding(this.storeDetail);
        setContainedBinding(this.storeMap);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind refreshes their own views and not
        // just the model handed to them.
        storeDetail.invalidateAll();
        storeMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be pending even when this word is clear, for example after the details
        // binding sees a field change on the model.
        return storeDetail.hasPendingBindings() || storeMap.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((StoreInfoViewModel) variable);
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
    public void setViewModel(@Nullable StoreInfoViewModel viewModel) {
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
        StoreInfoViewModel viewModel = this.viewModel;
        // Mask 0x3 passes the model on when it changed or on a full rebind, so each child receives
        // it after construction even while it is null. Example: setViewModel after construction
        // gives 0x3, so both children receive the model, and bit 0x2 also pads the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.storeDetail.setStoreDetailModel(viewModel);
            this.storeMap.setStore(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        // The children run after receiving the model, so their views reflect it in this same pass
        // instead of waiting for their own scheduled rebind.
        executeBindingsOn(storeDetail);
        executeBindingsOn(storeMap);
    }
}
