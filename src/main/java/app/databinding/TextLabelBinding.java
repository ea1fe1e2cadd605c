/*
 * Abstract binding base for a single label view. It keeps a text value and a setTitle hook for the
 * concrete binding, and its static bind methods wrap an already inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.resources.StringIds;

public abstract class TextLabelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;
    protected String text;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setTitle(String Title);

    public static TextLabelBinding bind(View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextLabelBinding bind(View root, Object bindingComponent) {
        // Binds the root for the layout id from StringIds and casts the result to this type.
        return (TextLabelBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, StringIds.view_tab_home);
    }

}
