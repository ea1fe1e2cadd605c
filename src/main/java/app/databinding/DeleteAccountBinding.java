/*
 * Binds the delete-account dialog layout. The constructor maps the root LinearLayout and the
 * confirm button out of a two-slot array, then invalidateAll queues the first pass. No view
 * property is driven by data, so executeBindings only clears the dirty bits that invalidateAll and
 * onFieldChange set under the object's lock and that hasPendingBindings reads. The presenter
 * reference is stored by its setter but nothing here reads it.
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

import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountPresenter;

public class DeleteAccountBinding extends DeleteAccountBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The confirm button is found by its view id and placed in slot 1 of the mapped array;
        // slot 0 holds the root container.
        sViewsWithIds.put(ImageIds.confirm_button, 1);
    }

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public DeleteAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[1],
                (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeleteAccountViewModel((DeleteAccountPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDeleteAccountViewModel(DeleteAccountPresenter DeleteAccountViewModel, int fieldId) {
        // Field id 0 is the data binding library's id for a change of the whole object, and other
        // ids are ignored; returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDeleteAccountViewModel(@Nullable DeleteAccountPresenter DeleteAccountViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.deleteAccountViewModel = DeleteAccountViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


}
