/*
 * Shows or hides a store list row according to StoreInfoViewModel.isVisible. setStore registers
 * the model as observable local field 0, stores it and sets bit 0x1. Model callbacks set 0x1 for
 * field id 0 and 0x2 for field id 58, and invalidateAll sets 0x4. executeBindings reacts to any of
 * these bits by re-reading isVisible and setting the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;

public class StoreListItemBindingImpl extends StoreListItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root is the only bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public StoreListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root layout, which is found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x4 is the full-refresh bit and lies within the 0x7 mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 97 is the only one handled; other ids return false.
        if (97 == variableId) {
            setStore((StoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreFieldChanged((StoreInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onStoreFieldChanged(StoreInfoViewModel Store, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 58 gets its own bit, 0x2, but executeBindings tests the 0x7 mask, so it
            // triggers the same visibility refresh as the other bits.
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStore(@Nullable StoreInfoViewModel store) {
        // Moves the observer registration to the new model; a null store removes it.
        updateRegistration(0, store);
        this.store = store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storeVisible = false;
        com.torneno.sales.presentation.store_list.StoreInfoViewModel store = this.store;
        int rootLayoutVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null store leaves storeVisible false, so the row is hidden.
                if (store != null) {
                    // read store.visible
                    storeVisible = store.isVisible();
                }
                // Bits 0x10 and 0x8 exist only in the local copy and record which branch of the
                // visibility test was taken.
                if((dirtyFlags & 0x7L) != 0) {
                    if(storeVisible) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read store.visible ? View.VISIBLE : View.GONE
                rootLayoutVISIBLEGONE = ((storeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVISIBLEGONE);
        }
    }
}
