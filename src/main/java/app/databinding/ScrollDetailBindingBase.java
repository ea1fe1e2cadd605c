/*
 * Declares the views of a detail page with numbered rows and a divider, plus the
 * ScrollDetailViewModel field, for a concrete binding to fill in. The subclass passes the views it
 * found in its layout to the constructor in parameter order and implements setViewModel. This
 * class stores the views and writes nothing to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.detail.ScrollDetailViewModel;

/**
 * Base for the second warranty detail page: eleven rows of a title, a label and a value, and the
 * divider above the last two rows.
 */
public abstract class ScrollDetailBindingBase extends ViewDataBinding {

    /**
     * Grouped by row but not in row order. A subclass must pass the views in exactly this order,
     * because nearly all share the TextView type and a swap would still compile.
     */
    @NonNull
    public final TextView row7Label;
    @NonNull
    public final TextView row7Value;
    @NonNull
    public final TextView row7Title;
    @NonNull
    public final TextView row4Label;
    @NonNull
    public final TextView row4Value;
    @NonNull
    public final TextView row4Title;
    @NonNull
    public final TextView row3Label;
    @NonNull
    public final TextView row3Value;
    @NonNull
    public final TextView row3Title;
    @NonNull
    public final TextView row8Label;
    @NonNull
    public final TextView row8Value;
    @NonNull
    public final TextView row8Title;
    @NonNull
    public final TextView row1Label;
    @NonNull
    public final TextView row1Value;
    @NonNull
    public final TextView row1Title;
    @NonNull
    public final TextView row5Label;
    @NonNull
    public final TextView row5Value;
    @NonNull
    public final TextView row5Title;
    /**
     * Row 9's fields run value, title, label, unlike the label, value, title order of rows 7, 4,
     * 3, 8, 1, 5 and 2.
     */
    @NonNull
    public final TextView row9Value;
    @NonNull
    public final TextView row9Title;
    @NonNull
    public final TextView row9Label;
    /**
     * Rows 10 and 11 have a value and a label but no title field.
     */
    @NonNull
    public final TextView row10Value;
    @NonNull
    public final TextView row10Label;
    @NonNull
    public final TextView row2Label;
    @NonNull
    public final TextView row2Value;
    @NonNull
    public final TextView row2Title;
    @NonNull
    public final TextView row11Label;
    @NonNull
    public final TextView row11Value;
    /**
     * Row 6 has no title field; its LinearLayout container is exposed instead as row6Layout.
     */
    @NonNull
    public final TextView row6Label;
    @NonNull
    public final LinearLayout row6Layout;
    @NonNull
    public final TextView row6Value;
    /**
     * Typed as a plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View detailDivider;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Nullable
    protected ScrollDetailViewModel viewModel;

    protected ScrollDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView row7Label
            , TextView row7Value
            , TextView row7Title
            , TextView row4Label
            , TextView row4Value
            , TextView row4Title
            , TextView row3Label
            , TextView row3Value
            , TextView row3Title
            , TextView row8Label
            , TextView row8Value
            , TextView row8Title
            , TextView row1Label
            , TextView row1Value
            , TextView row1Title
            , TextView row5Label
            , TextView row5Value
            , TextView row5Title
            , TextView row9Value
            , TextView row9Title
            , TextView row9Label
            , TextView row10Value
            , TextView row10Label
            , TextView row2Label
            , TextView row2Value
            , TextView row2Title
            , TextView row11Label
            , TextView row11Value
            , TextView row6Label
            , LinearLayout row6Layout
            , TextView row6Value
            , View detailDivider
    ) {
        // Passes localFieldCount up so the library sizes its observable slots; the views are then
        // stored exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.row7Label = row7Label;
        this.row7Value = row7Value;
        this.row7Title = row7Title;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row4Title = row4Title;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row3Title = row3Title;
        this.row8Label = row8Label;
        this.row8Value = row8Value;
        this.row8Title = row8Title;
        this.row1Label = row1Label;
        this.row1Value = row1Value;
        this.row1Title = row1Title;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.row5Title = row5Title;
        this.row9Value = row9Value;
        this.row9Title = row9Title;
        this.row9Label = row9Label;
        this.row10Value = row10Value;
        this.row10Label = row10Label;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row2Title = row2Title;
        this.row11Label = row11Label;
        this.row11Value = row11Value;
        this.row6Label = row6Label;
        this.row6Layout = row6Layout;
        this.row6Value = row6Value;
        this.detailDivider = detailDivider;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable ScrollDetailViewModel viewModel);
}
