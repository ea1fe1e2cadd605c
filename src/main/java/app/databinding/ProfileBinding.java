/*
 * Declares the binding type for the profile layout, with twenty final public view fields and a
 * MyPageProfileViewModel slot. A subclass supplies the setter and the view lookup. The static bind
 * methods attach an already inflated view to its binding through the data binding library, keyed
 * by the StringIds.fragment_my_page_profile layout id and using either the default or a given
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.my_page.profile.MyPageProfileViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EditableHintSizeTextInputLayout nameLayout;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final EditableHintSizeTextInputLayout emailLayout;

    @NonNull
    public final EditText genderText;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView sexLabel;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final View sexDivider;

    @NonNull
    public final TextView label;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditableHintSizeTextInputLayout zipCodeLayout;

    @NonNull
    public final TextView zipCodeLabel;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final View birthdayDivider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Null until it is assigned; only this class and its subclasses can write it.
     */
    @Nullable
    protected MyPageProfileViewModel mViewModel;

    /**
     * Assigns each view exactly once, and because the fields are final, a binding never switches
     * to other views. Several parameters share a type, such as EditText or TextView, so passing
     * them in the wrong order still compiles but puts views in the wrong fields.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, final ImageView iconView, final EditableHintSizeTextInputLayout nameLayout, final EditText firstInput, final ImageButton clearButton, final EditableHintSizeTextInputLayout emailLayout, final EditText genderText, final TextView emailLabel, final TextView sexLabel, final RelativeLayout firstContainer, final View sexDivider, final TextView label, final EditText thirdInput, final EditableHintSizeTextInputLayout zipCodeLayout, final TextView zipCodeLabel, final TextView birthdayLabel, final RelativeLayout secondContainer, final View birthdayDivider, final TextView footerText, final NestedScrollView scrollView, final AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameLayout = nameLayout;
        this.firstInput = firstInput;
        this.clearButton = clearButton;
        this.emailLayout = emailLayout;
        this.genderText = genderText;
        this.emailLabel = emailLabel;
        this.sexLabel = sexLabel;
        this.firstContainer = firstContainer;
        this.sexDivider = sexDivider;
        this.label = label;
        this.thirdInput = thirdInput;
        this.zipCodeLayout = zipCodeLayout;
        this.zipCodeLabel = zipCodeLabel;
        this.birthdayLabel = birthdayLabel;
        this.secondContainer = secondContainer;
        this.birthdayDivider = birthdayDivider;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Binds with the component from getDefaultComponent.
     */
    public static ProfileBinding bind(@NonNull View view) {
        // Delegates with the library's default component, which stays null unless the app has set
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the library unchanged and may be null.
     */
    public static ProfileBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for layout id StringIds.fragment_my_page_profile. The cast assumes that
        // layout's binding is a ProfileBinding.
        return (ProfileBinding)ViewDataBinding.bind(bindingComponent, view, StringIds.fragment_my_page_profile);
    }

    /**
     * Accepts null, as its annotation states.
     */
    public abstract void setViewModel(@Nullable MyPageProfileViewModel viewModel);
}
