/*
 * Declares the binding for the warranty card detail layout: it exposes the dividers, guidelines,
 * icons, status view, banner and text views of that layout, and it holds the bindable warrantyCard
 * that a subclass fills in through setCard. The constructor hands the root view and the
 * observed-field count to the data binding base and stores each view; applying the card is left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.model.WarrantyCard;

public abstract class WarrantyCardDetailBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View cardBackground;

    @NonNull
    public final TextView expiredBanner;

    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.widget.ImageView endIcon;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final android.widget.TextView purchaseDateText;

    @NonNull
    public final TextView receiptNoText;

    @NonNull
    public final TextView retailStoreNameText;

    @NonNull
    public final TextView retailStoreTelText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View statusView;
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final android.widget.ImageView startIcon;

    @NonNull
    public final TextView valueText;

    /**
     * Written by the subclass's setCard and read when it rebinds.
     */
    @Bindable
    protected WarrantyCard warrantyCard;

    /**
     * The parameter order differs from the field order; subclasses must pass views in parameter
     * order, and each one is stored in the field of the same name.
     */
    protected WarrantyCardDetailBinding(Object bindingComponent, View root, int localFieldCount
        , View bottomDivider
        , View topDivider
        , TextView expiredBanner
        , View statusView
        , Guideline endGuideline
        , Guideline startGuideline
        , ImageView startIcon, ImageView endIcon
        , View cardBackground
        , TextView purchaseDateText
        , TextView valueText
        , android.widget.ImageView leftIcon, android.widget.ImageView rightIcon
        , android.widget.TextView receiptNoText
        , android.widget.TextView retailStoreNameText
        , TextView retailStoreTelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.expiredBanner = expiredBanner;
        this.statusView = statusView;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.cardBackground = cardBackground;
        this.purchaseDateText = purchaseDateText;
        this.valueText = valueText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.receiptNoText = receiptNoText;
        this.retailStoreNameText = retailStoreNameText;
        this.retailStoreTelText = retailStoreTelText;
    }
    /**
     * The card may be null, and implementations must accept that.
     */
    public abstract void setCard(@Nullable com.torneno.sales.model.WarrantyCard card);
}
