/*
 * Abstract binding for the change-password screen: it exposes fourteen views, namely three input
 * layouts with their edit texts and labels, a hint label, an error label, a submit button, the
 * scroll view and the toolbar, plus a protected ChangePasswordViewModel that an implementation
 * sets through setPasswordViewModel. The static bind methods attach to an already inflated view
 * and cast the result for the fragment_my_page_change_password layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.my_page.profile.change_password.ChangePasswordViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

import app.resources.StringIds;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final EditText oldPasswordEdit;
    public final TextView oldPasswordLabel;
    public final EditableHintSizeTextInputLayout oldPasswordLayout;
    public final TextView newPasswordLabel;
    public final Button submitButton;
    public final EditText newPasswordEdit;
    public final TextView hintLabel;
    public final TextView errorLabel;
    public final EditableHintSizeTextInputLayout newPasswordLayout;
    public final EditText confirmEdit;
    public final TextView confirmLabel;
    public final EditableHintSizeTextInputLayout confirmLayout;
    public final NestedScrollView scrollView;
    public final AppToolbar toolbar;
    /**
     * Never assigned in this class; it is set by an implementation of setPasswordViewModel.
     */
    protected ChangePasswordViewModel mViewModel;
    /**
     * Arguments arrive in field order and the subclass passes each one from its mapped view array;
     * swapping two same-typed arguments, such as the three EditTexts or the three input layouts,
     * still compiles but binds the wrong view.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText oldPasswordEdit
        , TextView oldPasswordLabel
        , EditableHintSizeTextInputLayout oldPasswordLayout
        , TextView newPasswordLabel
        , Button submitButton
        , EditText newPasswordEdit
        , TextView hintLabel
        , TextView errorLabel
        , EditableHintSizeTextInputLayout newPasswordLayout
        , EditText confirmEdit
        , TextView confirmLabel
        , EditableHintSizeTextInputLayout confirmLayout
        , NestedScrollView scrollView
        , AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.oldPasswordLabel = oldPasswordLabel;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLabel = newPasswordLabel;
        this.submitButton = submitButton;
        this.newPasswordEdit = newPasswordEdit;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmEdit = confirmEdit;
        this.confirmLabel = confirmLabel;
        this.confirmLayout = confirmLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static ChangePasswordBinding bind(View view) {
        // Passes the default binding component. The cast expects the layout under
        // StringIds.fragment_my_page_change_password.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped; a view bound to another layout's binding class
     * fails the cast.
     */
    public static ChangePasswordBinding bindWithComponent(View view, Object component) {
        return (ChangePasswordBinding) bind(component, view, StringIds.fragment_my_page_change_password);
    }
    public abstract void setPasswordViewModel(ChangePasswordViewModel passwordViewModel);
}
