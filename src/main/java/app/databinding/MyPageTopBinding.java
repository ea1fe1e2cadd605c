/*
 * Declares the binding for the my-page top fragment layout: four views used directly by other
 * code, a view stub proxy and a bindable MyPageTopViewModel. The bind overloads attach to an
 * already inflated view through the data binding runtime. setViewModel is implemented by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.resources.StringIds;

import com.torneno.sales.presentation.my_page.top.MyPageTopViewModel;
import com.torneno.sales.widget.AppToolbar;

public abstract class MyPageTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppToolbar toolbar;
    @Bindable
    protected MyPageTopViewModel viewModel;

    /**
     * The stub arrives wrapped in a ViewStubProxy, since a ViewStub is replaced by its layout once
     * it inflates.
     */
    protected MyPageTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button button, ImageView imageView, AppToolbar toolbar, ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.stub = stub;
    }

    /**
     * Binds an already inflated view rather than inflating one. The default component is fetched
     * and passed on.
     */
    public static MyPageTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyPageTopBinding bind(@NonNull View view, Object component) {
        // Binds the view against StringIds.fragment_my_page_top and casts the result to this type.
        return (MyPageTopBinding) bind(component, view, StringIds.fragment_my_page_top);
    }

    /**
     * Gives access to the stub both before and after inflation; the inflated layout's binding is
     * read through its getBinding.
     */
    @Nullable
    public final ViewStubProxy stub;
    public abstract void setViewModel(@Nullable MyPageTopViewModel viewModel);

}
