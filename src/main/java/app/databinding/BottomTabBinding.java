/*
 * Abstract data-binding base for a bottom tab view. It holds the tab's icon view, its label view
 * and the bound tab item, and its static inflate methods build the concrete binding from a layout
 * resource. Subclasses supply setItem, which stores the tab and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.StringIds;
import com.torneno.sales.widget.BottomTabView;

public abstract class BottomTabBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    protected BottomTabView.Tab item;

    protected BottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setItem(BottomTabView.Tab Item);

    /**
     * Passes the default component to the four-argument overload.
     */
    public static BottomTabBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BottomTabBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout id from StringIds and attaches it to the container
        // only when attachToParent is true. The generated binding it returns is cast to this type.
        return (BottomTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, StringIds.view_tab_bottom_menu, container, attachToParent, component);
    }
}
