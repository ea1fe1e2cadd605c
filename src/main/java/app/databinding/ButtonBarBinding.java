/*
 * Abstract binding holder that exposes a Button and its enclosing LinearLayout as final fields;
 * ButtonBarBindingImpl supplies both from its mapped view array, and no layout variable is
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout buttonBarLayout;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , LinearLayout buttonBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonBarLayout = buttonBarLayout;
    }
}
