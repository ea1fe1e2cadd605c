/*
 * Abstract binding for the change-mail-address screen: it holds ten views from the layout and a
 * protected MailAddressViewModelBase that subclasses fill through setMailAddressViewModel. The
 * static bind methods attach to an already inflated view and cast the binding the library returns
 * for the fragment_my_page_change_mail_address layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.my_page.profile.change_mail_address.MailAddressViewModelBase;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

import app.resources.StringIds;

public abstract class ChangeMailAddressBinding extends ViewDataBinding {

    public final EditText firstEdit;
    public final EditableHintSizeTextInputLayout firstLayout;
    public final TextView firstLabel;
    public final EditText secondEdit;
    public final EditableHintSizeTextInputLayout secondLayout;
    public final EditText thirdEdit;
    public final TextView thirdLabel;
    public final EditableHintSizeTextInputLayout thirdLayout;
    public final NestedScrollView scrollView;
    public final AppToolbar toolbar;
    /**
     * Null until setMailAddressViewModel runs; the implementation reads it on every bind pass and
     * in its text and scroll callbacks, and skips the model whenever it is null.
     */
    protected MailAddressViewModelBase mViewModel;
    protected ChangeMailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText firstEdit
        , EditableHintSizeTextInputLayout firstLayout
        , TextView firstLabel
        , EditText secondEdit
        , EditableHintSizeTextInputLayout secondLayout
        , EditText thirdEdit
        , TextView thirdLabel
        , EditableHintSizeTextInputLayout thirdLayout
        , NestedScrollView scrollView
        , AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondEdit = secondEdit;
        this.secondLayout = secondLayout;
        this.thirdEdit = thirdEdit;
        this.thirdLabel = thirdLabel;
        this.thirdLayout = thirdLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static ChangeMailAddressBinding bind(View view) {
        // Passes the default component. The cast expects the layout under
        // StringIds.fragment_my_page_change_mail_address.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any component object is passed through untyped; the result is cast, so a view whose binding
     * belongs to another layout's binding class fails the cast.
     */
    public static ChangeMailAddressBinding bindWithComponent(View view, Object component) {
        return (ChangeMailAddressBinding) bind(component, view, StringIds.fragment_my_page_change_mail_address);
    }
    /**
     * Implementations register the model for change callbacks and request a rebind, as
     * ChangeMailAddressBindingImpl does.
     */
    public abstract void setMailAddressViewModel(MailAddressViewModelBase mailAddressViewModel);
}
