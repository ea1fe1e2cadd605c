/*
 * Abstract binding base for a linear container holding one icon. It keeps a text value that the
 * concrete binding reads when it binds the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ImageLinearBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    protected String text;

    protected ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

}
