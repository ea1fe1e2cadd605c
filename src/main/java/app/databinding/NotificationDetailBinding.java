/*
 * Abstract binding for the notification detail screen: a toolbar, a scroll view and its content
 * layout, an image and three text views, plus the NotificationDetailViewModel that supplies their
 * data. The bind overloads attach to an already inflated view, checked against one layout id; the
 * shorter overload uses the default binding component. setDetail is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.notification.detail.NotificationDetailViewModel;
import com.torneno.sales.widget.AppToolbar;

public abstract class NotificationDetailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final TextView bodyText;
    public final NestedScrollView scrollView;
    public final TextView titleLabel;
    public final AppToolbar toolbar;
    /**
     * Once set, the implementation observes it for changes and also reads it on every scroll
     * event.
     */
    protected NotificationDetailViewModel detail;

    protected NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView imageView
        , ConstraintLayout contentLayout
        , TextView bodyText
        , NestedScrollView scrollView
        , TextView titleLabel
        , AppToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.scrollView = scrollView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    public abstract void setDetail(NotificationDetailViewModel detail);

    public static NotificationDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from the matching layout, and the cast assumes the returned binding
     * is of this type.
     */
    public static NotificationDetailBinding bind(View view, Object component) {
        return (NotificationDetailBinding)ViewDataBinding.bind(component, view, StringIds.fragment_notification_detail);
    }
}
