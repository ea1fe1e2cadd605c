/*
 * Holds the confirm button of a simple dialog layout and a reference typed as OkDialogFragment,
 * whose setter the concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.OkDialogFragment;

public abstract class SimpleDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    protected OkDialogFragment simpleDialogViewModel;

    /**
     * localFieldCount sizes the observed-field table that the concrete binding registers into.
     */
    protected SimpleDialogBindingBase(Object bindingComponent, View root, int localFieldCount, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    public abstract void setSimpleDialogViewModel(@Nullable OkDialogFragment SimpleDialogViewModel);
}
