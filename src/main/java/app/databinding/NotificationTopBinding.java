/*
 * Abstract binding base for a tabbed notification screen. It exposes the app bar, coordinator,
 * view pager, tab layout and toolbar, and keeps a tab presenter view model. Its static bind
 * methods wrap an already inflated root view instead of inflating one.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.StringIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.notification.top.NewsTabViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.ViewPager;

public abstract class NotificationTopBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    /**
     * Set by the concrete binding through setTopPresenter.
     */
    protected NewsTabViewModel topPresenter;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final AppToolbar toolbar;

    protected NotificationTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , ViewPager viewPager
        , TabLayout tabLayout
        , AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setTopPresenter(NewsTabViewModel TopPresenter);

    /**
     * Passes the default component to the two-argument overload.
     */
    public static NotificationTopBinding bind(View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NotificationTopBinding bind(View root, Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id from StringIds on an
        // existing root, and the result is cast to this type.
        return (NotificationTopBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, StringIds.fragment_news_tab);
    }

}
