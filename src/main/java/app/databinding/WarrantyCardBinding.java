package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.WarrantyCard;

/**
 * Base for one warranty card of the card stack: two included faces, the detail pager face
 * (frontBinding) and the receipt face with the QR code (backBinding), which both show the card.
 */
public abstract class WarrantyCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cardRoot;
    @NonNull
    public final WarrantyCardBinding2 frontBinding;
    @NonNull
    public final WarrantyCardDetailBinding backBinding;
    @Bindable
    @Nullable
    protected WarrantyCard warrantyCard;

    protected WarrantyCardBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout cardRoot
            , WarrantyCardBinding2 frontBinding
            , WarrantyCardDetailBinding backBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.frontBinding = frontBinding;
        this.backBinding = backBinding;
    }

    public abstract void setWarrantyCard(@Nullable WarrantyCard warrantyCard);

    @Nullable
    public WarrantyCard getWarrantyCard() {
        return warrantyCard;
    }
}
