/*
 * Abstract binding for the web view screen that exposes a toolbar and a WebView, plus a protected
 * WebViewModel that an implementation assigns through setWebViewModel; bind and bindWithComponent
 * attach to an existing view and cast its binding for the fragment_web_view layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.web_view.WebViewModel;
import com.torneno.sales.widget.AppToolbar;

import app.resources.StringIds;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final WebView webView;
    /**
     * Never assigned in this class; it stays null until an implementation's setWebViewModel stores
     * a model.
     */
    protected WebViewModel mViewModel;
    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppToolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebViewBinding2 bind(View view) {
        // Passes the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding2 bindWithComponent(View view, Object component) {
        // The cast expects the layout under StringIds.fragment_web_view.
        return (WebViewBinding2) bind(component, view, StringIds.fragment_web_view);
    }
    public abstract void setWebViewModel(WebViewModel webViewModel);
}
