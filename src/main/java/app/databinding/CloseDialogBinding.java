/*
 * Abstract view binding for a dialog layout with a close button, a view stub and a frame
 * container. It holds those views plus a handler that a subclass must accept through setHandler.
 * Both inflate overloads end in one inflateInternal call with the layout id; the shorter overload
 * fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.resources.StringIds;

public abstract class CloseDialogBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final ViewStubProxy stubView;
    public final FrameLayout container;
    /**
     * Read by the implementation on each close-button click, so it may stay null until then.
     */
    protected com.torneno.sales.presentation.dialog.DataBindingDialogFragment handler;

    protected CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ViewStubProxy stubView
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.stubView = stubView;
        this.container = container;
    }

    public abstract void setHandler(com.torneno.sales.presentation.dialog.DataBindingDialogFragment handler);

    public static CloseDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout id maps to a binding of this type; attachToRoot true adds the
     * inflated view to root.
     */
    public static CloseDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CloseDialogBinding)ViewDataBinding.inflateInternal(inflater, StringIds.dialog_app_container, root, attachToRoot, component);
    }
}
