/*
 * Binds a sign-out dialog by locating its content layout by tag at index 0 and its button by id at
 * index 1, and by storing the presenter. No view is bound to data: executeBindings only clears the
 * pending bits. Dirty bit 0x1 is set by onChangeSignOutModel when observed field 0 reports field
 * id 0, and 0x2 by invalidateAll. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

import com.torneno.sales.presentation.dialog.sign_out.SignOutPresenter;

public class SignOutDialogBinding extends SignOutDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the button is found by id; the content layout at index 0 is found by its binding
        // tag.
        viewsWithIds.put(ImageIds.signOutButton, 1);
    }

    public SignOutDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length, covering the layout at index 0 and the button at index
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SignOutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0, the index onFieldChange routes to
        // onChangeSignOutModel.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSignOutModel(SignOutPresenter SignOutModel, int fieldId) {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so the generic variable API never stores a presenter.
        // setSignOutModel is the only setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignOutModel((SignOutPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSignOutModel(@Nullable SignOutPresenter signOutModel) {
        // Only the reference is stored here; no dirty bit is set and no rebind is requested.
        this.signOutModel = signOutModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without reading the presenter or touching a view.
            // hasPendingBindings returns false afterwards until a bit is set again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): signOutModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
