/*
 * Declares the product screen's views that the binding exposes, from labels and images through a
 * RecyclerView, a ViewPager, tabs and a MorphingButton, together with a ProductViewModel
 * reference, and binds an already inflated fragment_product layout. The concrete binding supplies
 * the view model setter and fills every field through the one constructor, which only stores its
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources.StringIds;

import com.dd.morphingbutton.MorphingButton;
import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.product.ProductViewModel;
import com.torneno.sales.widget.AnimatedCheckBox;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.FrameColorsLayout;

public abstract class ProductBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final AnimatedCheckBox agreeCheckBox;
    @NonNull
    public final FrameColorsLayout colorsLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MorphingButton submitButton;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected so the concrete binding can read it when it binds; no setter logic lives in this
     * class.
     */
    protected ProductViewModel productViewModel;

    /**
     * Parameters follow a different order from the field declarations, starting with rootLayout
     * and submitButton, so the subclass must pass views in exactly this order. Two views of the
     * same type swapped here would still compile but land in the wrong fields.
     */
    protected ProductBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, MorphingButton submitButton, Button actionButton, ImageView logoImage, AnimatedCheckBox agreeCheckBox, NestedScrollView scrollView, FrameColorsLayout colorsLayout, TabLayout tabLayout, TextView titleText, ConstraintLayout contentLayout, TextView subtitleText, RecyclerView recyclerView, ImageView iconImage, LinearLayout footerLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, AppToolbar toolbar, ViewPager pager) {
        // localFieldCount sizes the library's table of observed fields that the subclass registers
        // into.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
        this.colorsLayout = colorsLayout;
        this.contentLayout = contentLayout;
        this.fifthLabel = fifthLabel;
        this.firstLabel = firstLabel;
        this.footerLayout = footerLayout;
        this.fourthLabel = fourthLabel;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.secondLabel = secondLabel;
        this.tabLayout = tabLayout;
        this.thirdLabel = thirdLabel;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.pager = pager;
        this.subtitleText = subtitleText;
    }

    /**
     * Left to the concrete binding, which decides how a new model marks the views dirty.
     */
    public abstract void setProductViewModel(@Nullable ProductViewModel ProductViewModel);

    @NonNull
    public static ProductBindingBase bind(@NonNull View root) {
        // the default component is looked up and passed to the binding
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBindingBase bind(@NonNull View root, Object bindingComponent) {
        // Binds a view that is already inflated; the cast throws ClassCastException if the layout
        // yields another binding type.
        return (ProductBindingBase) ViewDataBinding.bind(bindingComponent,
                root, StringIds.fragment_product);
    }
}
