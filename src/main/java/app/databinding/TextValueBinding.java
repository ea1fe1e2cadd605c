/*
 * Declares the binding type for a layout with one TextView and a nullable string value; a subclass
 * implements setValue.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;

    @Nullable
    protected String mValue;

    protected TextValueBinding(Object bindingComponent, View root, int localFieldCount, final TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }

    /**
     * Accepts null, as its annotation states.
     */
    public abstract void setValue(@Nullable String value);
}
