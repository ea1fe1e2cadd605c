package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binding adapters for a view's background drawable and its padding.
 */
public abstract class DrawableBindingAdapters {

    /**
     * Sets the same padding, in pixels, on all four sides.
     */
    public static void setPadding(View view, float padding) {
        ViewBindingAdapter.setPadding(view, padding);
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
