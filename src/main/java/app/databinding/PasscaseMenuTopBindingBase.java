/*
 * Exposes the passcase menu toolbar and the view model reference, and binds an already inflated
 * fragment_passcase_menu_top layout through the data binding library, returning the concrete
 * binding cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopViewModel;
import com.torneno.sales.widget.AppToolbar;

public abstract class PasscaseMenuTopBindingBase extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    /**
     * Written by the concrete setter and read when the click listeners are built.
     */
    protected PasscaseMenuTopViewModel passcaseMenuViewModel;

    protected PasscaseMenuTopBindingBase(Object bindingComponent, View root, int localFieldCount, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setPasscaseMenuViewModel(@Nullable PasscaseMenuTopViewModel PasscaseMenuViewModel);

    @NonNull
    public static PasscaseMenuTopBindingBase bind(@NonNull View root) {
        // the default component is looked up and passed to the binding
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasscaseMenuTopBindingBase bind(@NonNull View root, Object bindingComponent) {
        // Works on a view that is already inflated, unlike inflate; the cast throws if the layout
        // maps to another binding class.
        return (PasscaseMenuTopBindingBase) ViewDataBinding.bind(bindingComponent,
                root, StringIds.fragment_passcase_menu_top);
    }
}
