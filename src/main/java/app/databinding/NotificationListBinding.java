/*
 * Abstract binding base for a notification list screen. It exposes the root, an empty-state text
 * view and a recycler view, and holds a presenter view model set through setPresenter. Its static
 * bind methods attach to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringIds;
import com.torneno.sales.presentation.notification.top.NotificationListViewModel;

public abstract class NotificationListBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout listRoot;
    public final TextView emptyText;
    protected NotificationListViewModel presenter;
    public final RecyclerView recyclerView;

    protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout listRoot
        , TextView emptyText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRoot = listRoot;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(NotificationListViewModel Presenter);

    public static NotificationListBinding bind(View root) {
        // Passes the default binding component to the two-argument overload.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NotificationListBinding bind(View root, Object bindingComponent) {
        // Binds an existing root view for the layout id from StringIds instead of inflating a new
        // one, and casts the result to this type.
        return (NotificationListBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, StringIds.fragment_notification);
    }

}
