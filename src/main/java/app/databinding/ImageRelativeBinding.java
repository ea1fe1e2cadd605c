/*
 * Abstract binding base that exposes an icon view and its relative-layout container. Both are set
 * once by the constructor, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ImageRelativeBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout container;

    protected ImageRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

}
