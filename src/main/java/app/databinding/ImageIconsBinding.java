/*
 * Abstract binding base that exposes a left and a right icon view. Its static inflate methods
 * build the concrete binding for a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources.StringIds;

public abstract class ImageIconsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconRight;

    protected ImageIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    /**
     * Passes the default component to the four-argument overload.
     */
    public static ImageIconsBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageIconsBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout id from StringIds and attaches it to the container
        // only when attachToParent is true. The result is cast to this type.
        return (ImageIconsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, StringIds.button_goods_color, container, attachToParent, component);
    }
}
