/*
 * Holds the form views that code reaches directly, together with the SplashCreateAccountViewModel
 * that the layout reads: three text input layouts with their edit fields, a toggle button, an icon
 * and an error text. setViewModel is left to the concrete binding. The static bind methods wrap a
 * view already inflated from the layout, which is identified to data binding by
 * StringIds.fragment_splash_create_account.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.splash.create_account.SplashCreateAccountViewModel;
import com.torneno.sales.widget.EditableHintSizeTextInputLayout;

import app.resources.StringIds;

/**
 * Base for the create-account form: the profile picture with its change button, birthday, gender
 * and nickname inputs in their layouts, and the mail address text.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {

    @NonNull
    public final EditableHintSizeTextInputLayout firstLayout;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditableHintSizeTextInputLayout secondLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EditableHintSizeTextInputLayout thirdLayout;
    @NonNull
    public final TextView errorText;
    /**
     * Null until setViewModel is called on the concrete binding.
     */
    @Nullable
    protected SplashCreateAccountViewModel viewModel;

    protected CreateAccountBinding(Object bindingComponent, View root, int localFieldCount
            , EditableHintSizeTextInputLayout firstLayout
            , ImageButton toggleButton
            , EditText firstInput
            , EditText secondInput
            , EditText thirdInput
            , EditableHintSizeTextInputLayout secondLayout
            , ImageView icon
            , EditableHintSizeTextInputLayout thirdLayout
            , TextView errorText
    ) {
        // The views arrive in the order declared here; since all three inputs share the type
        // EditText, a swapped argument still compiles and binds the wrong field.
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.toggleButton = toggleButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.secondLayout = secondLayout;
        this.icon = icon;
        this.thirdLayout = thirdLayout;
        this.errorText = errorText;
    }

    public abstract void setViewModel(@Nullable SplashCreateAccountViewModel viewModel);

    /**
     * Binds a view already inflated from the create-account layout.
     */
    public static CreateAccountBinding bind(@NonNull View view) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; a view from another
        // layout yields a binding of another class, and the cast then fails.
        return (CreateAccountBinding) bind(component, view, StringIds.fragment_splash_create_account);
    }
}
