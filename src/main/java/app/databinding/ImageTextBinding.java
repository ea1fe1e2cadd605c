/*
 * Holds the image view of one product image page and the string value the layout reads, leaving
 * setValue to the concrete binding. The inflate methods create the view and its binding together
 * from the layout given as StringIds.item_product_detail_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

/**
 * Base for one page of the product image pager: an image loaded from the URL held in value.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    /**
     * Bindable, so getValue is a bindable property; null until setValue runs.
     */
    @Bindable
    protected String value;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return value;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because data binding picks the binding class from this layout id.
        return (ImageTextBinding) inflateInternal(inflater, StringIds.item_product_detail_header, root,
                attachToRoot, component);
    }
}
