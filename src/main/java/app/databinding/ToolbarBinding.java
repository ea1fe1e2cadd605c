package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

/**
 * Base for the contact layout: a toolbar above the contact text. The layout has no variables.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , AppToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Binds a view already inflated from the contact layout.
     */
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarBinding) bind(component, view, StringIds.fragment_about_app_contact);
    }
}
