package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.resources.LayoutIds;

/**
 * Base for a single text label. The title reaches subclasses only through the abstract setTitle.
 */
public abstract class TextLabelBinding extends androidx.databinding.r_2 {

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
        androidx.databinding.g_2.g();
        return bind(root, null);
    }

    /**
     * The result is cast, so a binding of another type throws ClassCastException.
     */
    public static TextLabelBinding bind(View root, Object bindingComponent) {
        return (TextLabelBinding) androidx.databinding.r_2.s(bindingComponent, root, LayoutIds.text_label);
    }

}
