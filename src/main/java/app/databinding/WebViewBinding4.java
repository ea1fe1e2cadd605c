/*
 * Wraps an already inflated view of the fragment_splash_login_and_sign_up layout and exposes its
 * WebView. bind builds the binding through the data binding runtime, with the default component
 * unless one is given, and casts the result.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.resources.StringIds;

public abstract class WebViewBinding4 extends androidx.databinding.ViewDataBinding {
    public final WebView webView;
    protected WebViewBinding4(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    public static WebViewBinding4 bind(View root) {
        // Binds with the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding4 bind(View root, Object bindingComponent) {
        return (WebViewBinding4)bind(bindingComponent, root, StringIds.fragment_splash_login_and_sign_up);
    }

}
