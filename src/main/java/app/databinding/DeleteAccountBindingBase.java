/*
 * Holds the delete-account layout's confirm button and container plus a presenter reference, and
 * leaves the presenter setter to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountPresenter;

public abstract class DeleteAccountBindingBase extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout container;
    protected DeleteAccountPresenter deleteAccountViewModel;

    protected DeleteAccountBindingBase(Object bindingComponent, View root, int localFieldCount, Button confirmButton, LinearLayout container) {
        // localFieldCount sizes the library's table of observed fields that onFieldChange is
        // indexed by.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
    }

    public abstract void setDeleteAccountViewModel(@Nullable DeleteAccountPresenter DeleteAccountViewModel);
}
