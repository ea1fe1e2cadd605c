package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding adapters for the text of a TextView or EditText: one-way text, the two-way text getter
 * and the text watcher that reports edits back to the binding.
 */
public abstract class TextBindingAdapter {

    /**
     * Sets the text only when it differs from the shown one, so the cursor of an edit field is not
     * reset while the user types.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * The shown text as a String, for the inverse (view to model) direction.
     */
    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /**
     * Replaces the view's binding watcher with one that calls the given callbacks and reports every
     * change to the inverse listener.
     */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
