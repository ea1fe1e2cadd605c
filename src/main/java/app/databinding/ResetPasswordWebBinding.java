/*
 * Declares the web view and toolbar of a reset-password layout plus a view model slot. The static
 * bind methods attach an existing view tree, with the one-argument form supplying
 * DataBindingUtil's default component, and subclasses must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.my_page.profile.reset_password.ResetPasswordViewModel;
import com.torneno.sales.widget.AppToolbar;

public abstract class ResetPasswordWebBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final AppToolbar toolbar;

    protected ResetPasswordViewModel resetPasswordViewModel;

    protected ResetPasswordWebBinding(Object bindingComponent, View root, int localFieldCount
        , WebView webView
        , AppToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
    }

    /**
     * Binds an existing view tree rather than inflating one. The default component is passed on.
     */
    public static ResetPasswordWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The static ViewDataBinding.bind resolves a binding for this layout id; the cast assumes
        // the view tree came from that layout.
        return (ResetPasswordWebBinding)bind(bindingComponent, view, StringIds.fragment_my_page_reset_password);
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);

}
