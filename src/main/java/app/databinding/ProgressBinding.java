/*
 * Gives typed access to the ProgressBar of the dialog_progress layout and inflates that layout
 * through the data binding runtime, casting the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import app.resources.StringIds;

public abstract class ProgressBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressBar progressBar;
    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller adds the returned root view
        // where it is needed.
        return (ProgressBinding) inflateInternal(inflater, StringIds.dialog_progress, null, false, bindingComponent);
    }

}
