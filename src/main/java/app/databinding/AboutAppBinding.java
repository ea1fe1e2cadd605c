/*
 * Holds the views of the about-app layout that code reaches by field, plus the view model the
 * layout reads, and leaves setViewModel to the concrete binding. The static bind methods attach a
 * binding to a view that was already inflated; the layout is identified to data binding by
 * StringIds.fragment_about_app_top, which selects the binding class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.other.about_app.AboutAppViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

/**
 * Base for the about-app layout: the toolbar, the app version and the contact and licence buttons.
 */
public abstract class AboutAppBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Set by the concrete setViewModel; while it is null the version text is bound as null.
     */
    @Nullable
    protected AboutAppViewModel viewModel;

    protected AboutAppBinding(Object bindingComponent, View root, int localFieldCount
            , AppToolbar toolbar
            , TextView versionText
            , Button firstButton
            , Button secondButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.versionText = versionText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

    /**
     * Binds a view already inflated from the about-app layout.
     */
    public static AboutAppBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutAppBinding) bind(component, view, StringIds.fragment_about_app_top);
    }
}
