/*
 * Declares the product detail views and the view model field for a concrete binding to fill in.
 * The subclass finds the views in its layout and passes all thirty-four of them to the
 * constructor. It also implements setViewModel to store a ProductDetailViewModel and schedule a
 * rebind. This class stores the views and writes nothing to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.detail.ProductDetailViewModel;

/**
 * Base for the first warranty detail page: the product's details, each a caption ("..._text")
 * and its value, and the confirm button.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {

    /**
     * Fields follow the constructor's parameter order, not the screen order. A subclass must pass
     * the views in exactly this order; since all but confirmButton are TextViews, a swapped pair
     * still compiles but binds the wrong views.
     */
    @NonNull
    public final TextView pdAlertPrism;
    @NonNull
    public final TextView pdDescribeText;
    @NonNull
    public final TextView pdWidthText;
    @NonNull
    public final TextView pdWidthHint;
    @NonNull
    public final TextView pdSpec1;
    @NonNull
    public final TextView pdSpecText2;
    @NonNull
    public final TextView pdDescribe;
    @NonNull
    public final TextView pdSpecText1;
    @NonNull
    public final TextView pdAlert;
    @NonNull
    public final TextView pdAlertPrismText;
    @NonNull
    public final TextView pdBorderSelectSampleBorderText;
    @NonNull
    public final TextView pdAlertText;
    @NonNull
    public final TextView pdStrapColorSelect;
    @NonNull
    public final TextView pdStrapColorText;
    @NonNull
    public final TextView pdPrismVl1;
    @NonNull
    public final TextView pdPrismHlText1;
    /**
     * pdNext, pdBack and pdClose are typed as TextView, so through these fields they offer
     * TextView methods only.
     */
    @NonNull
    public final TextView pdNext;
    @NonNull
    public final TextView pdStrapSelectSampleColorText;
    @NonNull
    public final TextView pdClose;
    @NonNull
    public final TextView pdType;
    @NonNull
    public final TextView pdName;
    @NonNull
    public final TextView pdSize;
    @NonNull
    public final TextView pdSpec3;
    @NonNull
    public final TextView pdPrismVlText1;
    @NonNull
    public final TextView pdPrice;
    @NonNull
    public final TextView pdBack;
    /**
     * The one field typed as Button; every other view here is a TextView.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView pdImage;
    @NonNull
    public final TextView pdColor;
    @NonNull
    public final TextView productDetailMain;
    @NonNull
    public final TextView pdBorderSelect;
    @NonNull
    public final TextView pdBorderText;
    @NonNull
    public final TextView pdSpec2;
    @NonNull
    public final TextView pdSpecText3;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Nullable
    protected ProductDetailViewModel viewModel;

    protected ProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView pdAlertPrism
            , TextView pdDescribeText
            , TextView pdWidthText
            , TextView pdWidthHint
            , TextView pdSpec1
            , TextView pdSpecText2
            , TextView pdDescribe
            , TextView pdSpecText1
            , TextView pdAlert
            , TextView pdAlertPrismText
            , TextView pdBorderSelectSampleBorderText
            , TextView pdAlertText
            , TextView pdStrapColorSelect
            , TextView pdStrapColorText
            , TextView pdPrismVl1
            , TextView pdPrismHlText1
            , TextView pdNext
            , TextView pdStrapSelectSampleColorText
            , TextView pdClose
            , TextView pdType
            , TextView pdName
            , TextView pdSize
            , TextView pdSpec3
            , TextView pdPrismVlText1
            , TextView pdPrice
            , TextView pdBack
            , Button confirmButton
            , TextView pdImage
            , TextView pdColor
            , TextView productDetailMain
            , TextView pdBorderSelect
            , TextView pdBorderText
            , TextView pdSpec2
            , TextView pdSpecText3
    ) {
        // Passes localFieldCount up so the library sizes its observable slots; the views are then
        // stored exactly as given, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.pdAlertPrism = pdAlertPrism;
        this.pdDescribeText = pdDescribeText;
        this.pdWidthText = pdWidthText;
        this.pdWidthHint = pdWidthHint;
        this.pdSpec1 = pdSpec1;
        this.pdSpecText2 = pdSpecText2;
        this.pdDescribe = pdDescribe;
        this.pdSpecText1 = pdSpecText1;
        this.pdAlert = pdAlert;
        this.pdAlertPrismText = pdAlertPrismText;
        this.pdBorderSelectSampleBorderText = pdBorderSelectSampleBorderText;
        this.pdAlertText = pdAlertText;
        this.pdStrapColorSelect = pdStrapColorSelect;
        this.pdStrapColorText = pdStrapColorText;
        this.pdPrismVl1 = pdPrismVl1;
        this.pdPrismHlText1 = pdPrismHlText1;
        this.pdNext = pdNext;
        this.pdStrapSelectSampleColorText = pdStrapSelectSampleColorText;
        this.pdClose = pdClose;
        this.pdType = pdType;
        this.pdName = pdName;
        this.pdSize = pdSize;
        this.pdSpec3 = pdSpec3;
        this.pdPrismVlText1 = pdPrismVlText1;
        this.pdPrice = pdPrice;
        this.pdBack = pdBack;
        this.confirmButton = confirmButton;
        this.pdImage = pdImage;
        this.pdColor = pdColor;
        this.productDetailMain = productDetailMain;
        this.pdBorderSelect = pdBorderSelect;
        this.pdBorderText = pdBorderText;
        this.pdSpec2 = pdSpec2;
        this.pdSpecText3 = pdSpecText3;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
}
