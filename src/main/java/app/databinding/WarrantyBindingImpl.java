/*
 * Binds a WarrantyViewModel to the warranty screen by choosing which of two views is shown, the
 * linear layout or the card stack. The constructor maps eight views and requests a first pass.
 * setWarranty registers the model in local slot 0 so its changes reach onChangeWarranty, whose
 * dirty bits executeBindings turns into one isLayoutVisible call and two visibility writes.
 * Toolbar top padding is applied only on a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.my_page.warranty.WarrantyViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.ImageIds;
import app.support.ViewBindings;

public class WarrantyBindingImpl extends WarrantyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image and the three text views are located by id into slots 4 to 7; slots 0 to 3
        // hold the root, layout, card stack and toolbar, whose tags the constructor clears.
        sViewsWithIds.put(ImageIds.warrantyImage, 4);
        sViewsWithIds.put(ImageIds.warrantyTextSecondary, 5);
        sViewsWithIds.put(ImageIds.warrantyTextTertiary, 6);
        sViewsWithIds.put(ImageIds.warrantyTextPrimary, 7);
    }
    private final RelativeLayout rootLayout;
    /**
     * 0x1 model replaced or fieldId 0, 0x2 fieldId 34, 0x4 full pass from invalidateAll; the
     * initial -1 is overwritten with 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public WarrantyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WarrantyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppToolbar) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CardStackView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.layout.setTag(null);
        this.cardStack.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 109 routes to setWarranty; any other id returns false and changes nothing.
        if (109 == variableId) {
            setWarranty((WarrantyViewModel) variable);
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
                return onChangeWarranty((WarrantyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarranty(WarrantyViewModel warranty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWarranty(WarrantyViewModel warranty) {
        // Registers before assigning, replacing any earlier registration, so the model's property
        // callbacks land in onFieldChange slot 0.
        updateRegistration(0, warranty);
        this.mWarranty = warranty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean warrantyVisibility = false;
        int layoutVisibility = 0;
        int layoutVisibilityWarrantyExpired = 0;
        WarrantyViewModel warranty = mWarranty;

        // Any of the three bits forces a fresh isLayoutVisible read; with a null model the flag
        // stays false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (warranty != null) {
                    // read warranty.isLayoutVisible()
                    warrantyVisibility = warranty.isLayoutVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(warrantyVisibility) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // the card stack and the layout are shown in turn
            layoutVisibility = ((warrantyVisibility) ? (8) : (0));
            // 8 is View.GONE and 0 is View.VISIBLE. Example: isLayoutVisible true gives the layout
            // 0 and the card stack 8, so only the layout shows; false or a null model shows only
            // the card stack.
            layoutVisibilityWarrantyExpired = ((warrantyVisibility) ? (0) : (8));
        }
        // Only invalidateAll sets 0x4, so setWarranty and field changes never reapply the padding.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layout.setVisibility(layoutVisibilityWarrantyExpired);
            this.cardStack.setVisibility(layoutVisibility);
        }
    }

}
