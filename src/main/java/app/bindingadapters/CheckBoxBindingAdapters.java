package app.bindingadapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binding adapter for the checked state of a check box (any CompoundButton).
 */
public abstract class CheckBoxBindingAdapters {

    /**
     * Sets the checked state only when it changes, so the check box's own listeners do not fire for
     * a value it already shows.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
