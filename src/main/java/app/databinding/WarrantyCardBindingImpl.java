/*
 * Builds a card binding from three slots, adopts the two included faces as child bindings and
 * passes its single card variable to both during its own pass. invalidateAll also invalidates both
 * faces, hasPendingBindings counts either face, and executeBindings finishes by running the faces'
 * pending passes. The card is not observed: the base has zero local fields and onFieldChange
 * always returns false, so changes inside a card show only after setWarrantyCard or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.WarrantyCard;

import app.resources.StringIds;

/**
 * Binds one warranty card: the card is handed to both included faces. Dirty bits: 0x1 card, 0x2
 * full rebind.
 */
public class WarrantyCardBindingImpl extends WarrantyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Both faces are included under the root (slot 0): the receipt face lands in slot 1 and
        // the pager face in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_warranty_front", "layout_warranty_back"},
                new int[]{1, 2},
                new int[]{StringIds.layout_warranty_front, StringIds.layout_warranty_back});
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WarrantyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WarrantyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frontBinding is cast from slot 2 and backBinding from slot 1; the casts depend on each
        // slot holding its include's binding type.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (WarrantyCardBinding2) bindings[2]
                , (WarrantyCardDetailBinding) bindings[1]
        );
        this.cardRoot.setTag(null);
        setContainedBinding(this.frontBinding);
        setContainedBinding(this.backBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        frontBinding.invalidateAll();
        backBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return frontBinding.hasPendingBindings() || backBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 110 is accepted; any other id returns false.
        if (110 == variableId) {
            setWarrantyCard((WarrantyCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWarrantyCard(@Nullable WarrantyCard warrantyCard) {
        this.warrantyCard = warrantyCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarrantyCard warrantyCard = this.warrantyCard;
        // Mask 0x3 hands the card to both faces when it changed or on a full rebind. Example:
        // setWarrantyCard after construction gives 0x3, so both faces receive the card; a later
        // invalidateAll gives 0x2 and passes the same card again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frontBinding.setWarrantyCard(warrantyCard);
            this.backBinding.setCard(warrantyCard);
        }
        // The faces run last, so their views reflect the card within this same pass.
        executeBindingsOn(frontBinding);
        executeBindingsOn(backBinding);
    }
}
