/*
 * Holds the views of a contact dialog layout: a close button, a logo, title, subtitle and body
 * texts, four icon and label pairs, a scroll container and a footer image. It also holds a
 * nullable dialog model that subclasses fill through setDialogModel. The constructor passes the
 * binding component, the root view and the count of observed fields to ViewDataBinding, then
 * stores each view exactly as it receives it. Finding the views is left to subclasses, which pass
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.ContactDialog;

public abstract class DialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView iconImageFirst;
    @NonNull
    public final ImageView iconImageSecond;
    @NonNull
    public final ImageView iconImageThird;
    @NonNull
    public final ImageView iconImageFourth;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
    @NonNull
    public final TextView labelFourth;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final ImageView footerImage;
    /**
     * Stays null until setDialogModel runs. Subclasses read it when they bind, so a null model
     * must be tolerated there.
     */
    @Nullable
    protected ContactDialog dialogModel;

    /**
     * Each view argument is assigned to the field of the same name as given. Several arguments
     * share a type, so swapping two in a subclass call compiles but wires the wrong view to a
     * field.
     */
    protected DialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeImage
            , ImageView logoImage
            , TextView titleText
            , TextView subtitleText
            , TextView bodyText
            , ImageView iconImageFirst
            , ImageView iconImageSecond
            , ImageView iconImageThird
            , ImageView iconImageFourth
            , TextView labelFirst
            , TextView labelSecond
            , TextView labelThird
            , TextView labelFourth
            , ScrollView scrollContainer
            , ImageView footerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.iconImageFirst = iconImageFirst;
        this.iconImageSecond = iconImageSecond;
        this.iconImageThird = iconImageThird;
        this.iconImageFourth = iconImageFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.scrollContainer = scrollContainer;
        this.footerImage = footerImage;
    }

    /**
     * In DialogBinding this stores the model, sets the model dirty bit and requests a rebind, so
     * the footer click handler follows the new model.
     */
    public abstract void setDialogModel(@Nullable ContactDialog model);
}
