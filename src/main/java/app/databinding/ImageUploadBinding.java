/*
 * Declares the abstract binding for the image upload edit screen. It exposes the screen's buttons,
 * zoomable image, containers and hint text, and holds an edit view model item. Its static bind
 * methods attach a binding to a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torneno.sales.widget.ZoomableImageView;

import app.resources.StringIds;

public abstract class ImageUploadBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ZoomableImageView imageView;
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final RelativeLayout topSpace;
    @NonNull
    public final TextView hintText;

    /**
     * Item given to setItem; the concrete subclass decides what it does with it.
     */
    protected com.torneno.sales.presentation.upload.image.UploadImageEditViewModel mItem;

    protected ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton, ZoomableImageView imageView, RelativeLayout imageContainer, LinearLayout buttonBar, RelativeLayout topSpace, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.imageView = imageView;
        this.imageContainer = imageContainer;
        this.buttonBar = buttonBar;
        this.topSpace = topSpace;
        this.hintText = hintText;
    }

    public abstract void setItem(@Nullable com.torneno.sales.presentation.upload.image.UploadImageEditViewModel item);

    @NonNull
    public static ImageUploadBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null when none has been set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ImageUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the layout identified by StringIds.fragment_upload_image_edit,
        // because the result is cast to this type.
        return (ImageUploadBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, StringIds.fragment_upload_image_edit);
    }


}
