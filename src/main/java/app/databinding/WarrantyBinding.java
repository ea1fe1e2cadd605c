/*
 * Abstract binding for the warranty screen that exposes the toolbar, an image, a linear layout,
 * three text views and a CardStackView, plus a protected WarrantyViewModel set through
 * setWarranty; the static bind methods cast an existing view's binding for the fragment_warranty
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.my_page.warranty.WarrantyViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.loopeer.cardstack.CardStackView;

import app.resources.StringIds;

public abstract class WarrantyBinding extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final ImageView image;
    public final LinearLayout layout;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;
    public final CardStackView cardStack;
    /**
     * Null until setWarranty runs; WarrantyBindingImpl reads it on each pass and, when it is null,
     * shows only the card stack.
     */
    protected WarrantyViewModel mWarranty;
    protected WarrantyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppToolbar toolbar
        , ImageView image
        , LinearLayout layout
        , TextView textPrimary
        , TextView textSecondary
        , TextView textTertiary
        , CardStackView cardStack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.image = image;
        this.layout = layout;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.cardStack = cardStack;
    }

    public static WarrantyBinding bind(View view) {
        // Passes the default component. The cast below expects the layout under
        // StringIds.fragment_warranty.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component is forwarded untyped; a view bound to another layout's binding class
     * fails the cast.
     */
    public static WarrantyBinding bindWithComponent(View view, Object component) {
        return (WarrantyBinding) bind(component, view, StringIds.fragment_warranty);
    }
    public abstract void setWarranty(WarrantyViewModel warranty);
}
