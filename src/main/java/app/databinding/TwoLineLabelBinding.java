/*
 * Declares the binding for a label view with two bindable strings, a first and a second text,
 * whose setters a subclass implements; the constructor only stores the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    protected String secondText;
    @Bindable
    protected String firstText;

    protected TwoLineLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    /**
     * Either text may be null, as the annotations allow.
     */
    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setFirstText(@Nullable String firstText);

}
