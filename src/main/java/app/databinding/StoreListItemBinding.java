/*
 * Binds one store list row. It shows the model's name in the title text and sends row clicks to
 * the model's onItemClick. setStoreModel registers the model as observed field 0 and sets dirty
 * bit 0x1; invalidateAll sets 0x2. executeBindings snapshots and clears the bits. On either bit it
 * rewrites the title. Only on 0x2 does it attach the row's click callback, which is a
 * BindingClickListener that calls back into handleListenerClick on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.callback.BindingClickListener;

import com.torneno.sales.presentation.store_list.StoreInfoItemViewModel;

public class StoreListItemBinding extends StoreListItemBaseBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Built once in the constructor and never replaced, so it only needs attaching on a full
     * invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    private long dirtyFlags;

    static {
        // No view is looked up by id. The root at index 0 and the title at index 1 are both found
        // by binding tags, which the constructor clears.
        viewsWithIds = null;
    }

    public StoreListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: the root at index 0 and the title at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private StoreListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Passes this binding as the callback target with listener id 1. handleListenerClick
        // ignores the id because this is the only callback.
        this.callback = new BindingClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the click callback and writes the title, which
        // is null if no model is set yet.
        invalidateAll();
    }

    private boolean onChangeStoreModel(StoreInfoItemViewModel StoreModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // 0x2 is the only bit that attaches the click callback, so the callback reaches the
            // root layout only after invalidateAll, starting with the constructor's call.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the store model variable id; any other id returns false.
        if (109 == variableId) {
            setStoreModel((StoreInfoItemViewModel) variable);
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
                // Only observed field 0, the store model, is handled; any other index returns
                // false.
                return onChangeStoreModel((StoreInfoItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleListenerClick(final int listenerId, final android.view.View view) {
        // The model is read into a local once so the null check and the call use the same
        // reference. With no model set, a click does nothing.
        StoreInfoItemViewModel storeModel = this.storeModel;
        if (storeModel != null) {
            storeModel.onItemClick();
        }
    }
    @Override
    public void setStoreModel(@Nullable  StoreInfoItemViewModel storeModel) {
        // The observer moves from any previous model to this one before the reference is stored.
        // Field changes on the old model then no longer dirty this row.
        updateRegistration(0, storeModel);
        this.storeModel = storeModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreInfoItemViewModel storeModel = this.storeModel;
        String storeName = null;
        // Either bit recomputes the name. A null model leaves it null, so the title is cleared
        // rather than keeping the previous row's text.
        if ((dirtyFlags & 0x3L) != 0) {


            if(storeModel != null) {
                storeName = storeModel.getName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written under the same 0x3 mask as the name computed above, so the title is updated
            // whenever the name was recomputed.
            TextBindingAdapter.setText(this.titleText, storeName);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): storeModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
