/*
 * Declares the views and presenter field shared by the maintenance dialog content binding. A
 * subclass passes in the views it found in its layout and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.maintenance.MaintenancePresenter;

/**
 * Base for the maintenance dialog content: the maintenance message and the OK button.
 */
public abstract class MaintenanceDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button okButton;
    @Nullable
    protected MaintenancePresenter viewModel;

    protected MaintenanceDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , Button okButton
    ) {
        // localFieldCount is the number of observable slots the subclass may register, one in the
        // maintenance content binding.
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.okButton = okButton;
    }

    public abstract void setViewModel(@Nullable MaintenancePresenter viewModel);
}
