/*
 * Abstract base for a row layout that keeps the icon, the label, two text views and a spacer as
 * final fields, so subclasses and callers use these fields instead of looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class CommonRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final Space s;
    @NonNull
    public final TextView secondText;

    /**
     * The parameter order differs from the field order, so subclasses must pass each view in the
     * matching position.
     */
    protected CommonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText2, TextView secondText2, ImageView icon2, Space s2, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.icon = icon2;
        this.s = s2;
        this.labelText = labelText2;
    }
}
