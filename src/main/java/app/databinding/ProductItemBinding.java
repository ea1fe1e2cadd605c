/*
 * Declares the binding for a product item layout with a checkbox, an image and a title, plus a
 * bindable NaviplusRecommendation set through setProduct. The inflate overloads create an instance
 * through the data binding runtime, and the concrete subclass does the binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.product.NaviplusRecommendation;
import com.torneno.sales.widget.AnimatedCheckBox;

public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedCheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;

    /**
     * Stores the three mapped views; they are final, so a binding keeps the same views for its
     * lifetime.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedCheckBox checkBox, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // The overload below receives the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates StringIds.view_naviplus through the data binding runtime, which returns the
        // concrete binding for that layout.
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, StringIds.view_naviplus, root, attachToRoot, component);
    }

    /**
     * Implemented by a subclass.
     */
    public abstract void setProduct(@Nullable NaviplusRecommendation product);
}
