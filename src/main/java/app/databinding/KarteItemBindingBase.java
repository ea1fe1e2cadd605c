/*
 * Declares the views of the card stack item layout, the binding of its included karte layout and a
 * view model reference, and offers static inflate methods that build the concrete binding through
 * the data binding library. The concrete binding fills every field through the single constructor
 * and reads karteViewModel when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.karte.KarteViewModel;

public abstract class KarteItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView endIcon;
    /**
     * Unlike the view fields this one carries no non-null annotation; it is the nested binding
     * that the item passes its view model to.
     */
    public final KarteBindingBase karteBinding;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    /**
     * Protected so the concrete binding can pass it on to karteBinding.
     */
    protected KarteViewModel karteViewModel;

    /**
     * Arguments arrive in a different order from the field declarations, so when a view is added
     * or removed each one must be matched by name, not by position.
     */
    protected KarteItemBindingBase(Object bindingComponent, View root, int localFieldCount, View bottomDivider, View middleDivider, View topDivider, KarteBindingBase karteBinding, Button actionButton, Guideline endGuideline, Guideline startGuideline, ImageView endIcon, ImageView startIcon, View separator, TextView titleText, RelativeLayout rootLayout) {
        // localFieldCount sizes the library's table of observed fields used by onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.middleDivider = middleDivider;

        this.topDivider = topDivider;

        // Stored here with the other views, but linked to this binding as a child only by the
        // subclass constructor.
        this.karteBinding = karteBinding;
        this.actionButton = actionButton;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.separator = separator;

        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static KarteItemBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up and passed to the binding
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KarteItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_karte_card_stack, with attachToRoot following the usual LayoutInflater rules.
        // The cast throws if a different binding class is produced.
        return (KarteItemBindingBase) ViewDataBinding.inflateInternal(inflater, StringIds.item_karte_card_stack,
                root, attachToRoot, bindingComponent);
    }
}
