/*
 * Maps eleven views of the store detail layout into the base's fields and observes the one store
 * model in local field 0. On each pass it copies four strings from the model into four text views.
 * setStoreDetailModel and model change callbacks raise flag 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the word, then writes the texts when either bit is set. The
 * dividers, the other two texts and the button are only mapped; nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;

import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;

/**
 * Binds the store details: name, address, business hours and phone number of the store model.
 * Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class StoreListItemBinding2 extends StoreDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the bound texts, found by tag; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.topDivider, 5);
        sViewsWithIds.put(ImageIds.middle_divider, 6);
        sViewsWithIds.put(ImageIds.bottomDivider, 7);
        sViewsWithIds.put(ImageIds.firstText, 8);
        sViewsWithIds.put(ImageIds.secondText, 9);
        sViewsWithIds.put(ImageIds.button, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public StoreListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoreListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, so the button from
        // slot 10 sits between the texts of slots 2 and 3.
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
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
        // Variable id 97 is the only one this layout accepts; any other id returns false.
        if (97 == variableId) {
            setStoreDetailModel((StoreInfoViewModel) variable);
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
                // Only field id 0 from the model marks it dirty; other field ids are ignored.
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
    public void setStoreDetailModel(@Nullable StoreInfoViewModel model) {
        // Moves the change listener from any previous model to this one, or drops it for null,
        // before the field is replaced.
        updateRegistration(0, model);
        this.storeDetailModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreInfoViewModel model = this.storeDetailModel;
        // Each value starts as null, so a missing model writes null into all four views instead of
        // keeping the previous store's values.
        String name = null;
        String address = null;
        String businessHours = null;
        String tel = null;
        // Example: after construction the word is 0x2 and the model is null, so all four texts
        // receive null. Setting a model raises 0x1, and the next pass fills name, address,
        // business hours and phone number from its getters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                name = model.getName();
                address = model.getAddress();
                businessHours = model.getBusinessHours();
                tel = model.getTel();
            }
            TextBindingAdapter.setText(this.textFirst, name);
            TextBindingAdapter.setText(this.textSecond, address);
            TextBindingAdapter.setText(this.textThird, businessHours);
            TextBindingAdapter.setText(this.textFourth, tel);
        }
    }
}
