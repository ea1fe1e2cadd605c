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

/**
 * Base binding for the profile screen. It exposes the views as final fields, and subclasses store
 * the model in mViewModel through setViewModel.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final EditableHintSizeTextInputLayout nameLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final EditableHintSizeTextInputLayout emailLayout;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView sexLabel;

    @NonNull
    public final RelativeLayout sexLayout;

    @NonNull
    public final View sexDivider;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final EditText zipCodeEdit;

    @NonNull
    public final EditableHintSizeTextInputLayout zipCodeLayout;

    @NonNull
    public final TextView zipCodeLabel;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final View birthdayDivider;

    @NonNull
    public final TextView birthdayText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppToolbar toolbar;

    @Nullable
    protected MyPageProfileViewModel mViewModel;

    /**
     * Parameter order decides which view lands in which field. Several views share a type, so a
     * swap still compiles.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, final ImageView profileImage, final EditableHintSizeTextInputLayout nameLayout, final EditText nameEdit, final ImageButton editButton, final EditableHintSizeTextInputLayout emailLayout, final EditText emailEdit, final TextView emailLabel, final TextView sexLabel, final RelativeLayout sexLayout, final View sexDivider, final TextView sexText, final EditText zipCodeEdit, final EditableHintSizeTextInputLayout zipCodeLayout, final TextView zipCodeLabel, final TextView birthdayLabel, final RelativeLayout birthdayLayout, final View birthdayDivider, final TextView birthdayText, final NestedScrollView scrollView, final AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.nameLayout = nameLayout;
        this.nameEdit = nameEdit;
        this.editButton = editButton;
        this.emailLayout = emailLayout;
        this.emailEdit = emailEdit;
        this.emailLabel = emailLabel;
        this.sexLabel = sexLabel;
        this.sexLayout = sexLayout;
        this.sexDivider = sexDivider;
        this.sexText = sexText;
        this.zipCodeEdit = zipCodeEdit;
        this.zipCodeLayout = zipCodeLayout;
        this.zipCodeLabel = zipCodeLabel;
        this.birthdayLabel = birthdayLabel;
        this.birthdayLayout = birthdayLayout;
        this.birthdayDivider = birthdayDivider;
        this.birthdayText = birthdayText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * The result of getDefaultComponent is discarded, and binding continues with a null component.
     */
    public static ProfileBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static ProfileBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for layout id StringIds.myPageProfile. The cast assumes that
        // layout's binding is a ProfileBinding.
        return (ProfileBinding)ViewDataBinding.bind(bindingComponent, view, StringIds.myPageProfile);
    }

    public abstract void setViewModel(@Nullable MyPageProfileViewModel viewModel);
}
