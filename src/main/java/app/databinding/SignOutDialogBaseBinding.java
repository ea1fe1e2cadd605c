/*
 * Holds the sign-out button and the content layout of a sign-out dialog, plus a nullable presenter
 * that subclasses set through setSignOutModel. The constructor passes binding setup to
 * ViewDataBinding and stores both views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.sign_out.SignOutPresenter;

public abstract class SignOutDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button signOutButton;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    protected SignOutPresenter signOutModel;

    protected SignOutDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button signOutButton
            , LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.signOutButton = signOutButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setSignOutModel(@Nullable SignOutPresenter model);
}
