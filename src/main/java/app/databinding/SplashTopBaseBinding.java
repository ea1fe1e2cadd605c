/*
 * Holds the views of the splash top screen: an icon, title and description texts, a tutorial
 * button, five images, a button layout and an overlay view. It also holds a nullable view model
 * that subclasses set through setSplashModel. The constructor stores each view as given after
 * ViewDataBinding setup. Two static bind overloads attach a binding to an already inflated view,
 * either with the default component or with one supplied by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.splash.top.SplashTopViewModel;
import com.torneno.sales.widget.TutorialButton;

public abstract class SplashTopBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TutorialButton tutorialButton;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final View overlayView;
    /**
     * Null until setSplashModel runs.
     */
    @Nullable
    protected SplashTopViewModel splashModel;

    /**
     * Each argument is stored under the field of the same name. The five images share a type, so
     * the order of arguments in a subclass call decides which image lands in which field.
     */
    protected SplashTopBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconImage
            , TextView titleText
            , TutorialButton tutorialButton
            , ImageView imageFirst
            , ImageView imageSecond
            , ImageView imageThird
            , ImageView imageFourth
            , LinearLayout buttonLayout
            , TextView descriptionText
            , ImageView imageFifth
            , View overlayView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.tutorialButton = tutorialButton;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.buttonLayout = buttonLayout;
        this.descriptionText = descriptionText;
        this.imageFifth = imageFifth;
        this.overlayView = overlayView;
    }

    public abstract void setSplashModel(@Nullable SplashTopViewModel model);

    @NonNull
    public static SplashTopBaseBinding bind(@NonNull View view) {
        // Binding goes ahead with the app's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashTopBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the library's bind with this layout's id and casts the result to this type.
        // The view passed in must be the root of that layout.
        return (SplashTopBaseBinding) ViewDataBinding.bind(component, view, StringIds.fragment_splash_top);
    }
}
