package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.widget.AppToolbar;

/**
 * Abstract base for the toolbarWeb layout that exposes its toolbar and webView. Subclasses supply
 * the views in this order.
 */
public abstract class ToolbarWebBinding extends ViewDataBinding {

    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final WebView webView;
    protected ToolbarWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public static ToolbarWebBinding bind(@NonNull
                                         android.view.View view) {
        // the default component is looked up and passed on
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever bind returns for layout StringIds.fragment_check_stock to this type. Passing null uses
     * no custom binding component.
     */
    public static ToolbarWebBinding bind(@NonNull
            android.view.View view, Object bindingComponent) {
        return (ToolbarWebBinding) bind(bindingComponent, view, StringIds.fragment_check_stock);
    }

}
