/*
 * Holds one text view from a text item layout and a nullable text value, and passes binding setup
 * to ViewDataBinding in its constructor. No setter for the text appears here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @Nullable
    protected String text;

    protected TextItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
