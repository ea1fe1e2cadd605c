/*
 * Abstract data-binding holder for a layout with one Button inside a LinearLayout; the constructor
 * passes binding setup to ViewDataBinding and keeps both views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarAltBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout buttonBarLayout;

    protected ButtonBarAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , LinearLayout buttonBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonBarLayout = buttonBarLayout;
    }
}
