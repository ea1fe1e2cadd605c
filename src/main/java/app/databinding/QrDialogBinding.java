/*
 * Declares the QR image view, OK button and dialog field used by the QR dialog content binding;
 * the subclass supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.QrDialogFragment;

/**
 * Base for the "my code" dialog content: the member QR code image and the OK button.
 */
public abstract class QrDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final Button okButton;
    /**
     * The bound object is the dialog fragment itself rather than a separate view model.
     */
    @Nullable
    protected QrDialogFragment viewModel;

    protected QrDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView qrImage
            , Button okButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.qrImage = qrImage;
        this.okButton = okButton;
    }

    public abstract void setViewModel(@Nullable QrDialogFragment viewModel);
}
