package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torneno.sales.presentation.home.BaseHomeViewModel;
import com.torneno.sales.widget.AutoSelectOnScrollTabLayout;
import com.torneno.sales.widget.FadeSwitchLayout;
import com.torneno.sales.widget.HomeRecyclerView;

import app.resources.StringIds;

/**
 * Binding base for the home layout. It has two variables: a BaseHomeViewModel presenter and a
 * boolean loading flag.
 */
public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FadeSwitchLayout fadeSwitchLayout;

    @NonNull
    public final HomeRecyclerView homeRecyclerView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final AutoSelectOnScrollTabLayout tabLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected BaseHomeViewModel presenter;

    /**
     * A primitive, so it stays false until setLoading is called.
     */
    @Bindable
    protected boolean loading;

    /**
     * The parameter order differs from the field order, and bottomLayout comes last. Subclasses
     * must pass views in this parameter order.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
        , FadeSwitchLayout fadeSwitchLayout
        , HomeRecyclerView homeRecyclerView
        , ImageView headerImage, ViewPager pager
        , AutoSelectOnScrollTabLayout tabLayout
        , Toolbar toolbar
        , LinearLayout bottomLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fadeSwitchLayout = fadeSwitchLayout;
        this.homeRecyclerView = homeRecyclerView;
        this.headerImage = headerImage;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.bottomLayout = bottomLayout;
    }
    /**
     * Implementations must schedule a rebind for the new value to reach the views.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setPresenter(@Nullable BaseHomeViewModel presenter);

    @NonNull
    public static HomeBinding bind(@NonNull View elementName) {
        // the default component is looked up and handed on
        return bindWithComponent(elementName, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding bindWithComponent(@NonNull View elementName
        , Object elementName2) {
        // bind passes the default component here. The cast assumes elementName was inflated from the
        // StringIds.fragment_home layout.
        return (HomeBinding)ViewDataBinding.bind(elementName2, elementName, StringIds.fragment_home);
    }
}
