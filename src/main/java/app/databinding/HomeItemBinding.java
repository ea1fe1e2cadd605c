/*
 * Abstract binding for one home list row: an icon, two title text views, a spacer, and the
 * HomeItem whose fields fill them. The inflate overloads build the row from one layout id, the
 * shorter one using the default binding component. setItem is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.model.HomeItem;
import com.torneno.sales.widget.HomeTextView;

public abstract class HomeItemBinding extends ViewDataBinding {

    public final androidx.legacy.widget.Space spacer;
    public final ImageView icon;
    public final HomeTextView titleEn;
    public final TextView titleJa;
    /**
     * While null, the implementation binds an icon id of 0 and null titles.
     */
    protected HomeItem item;

    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.legacy.widget.Space spacer
        , ImageView icon
        , HomeTextView titleEn
        , TextView titleJa
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.icon = icon;
        this.titleEn = titleEn;
        this.titleJa = titleJa;
    }

    public abstract void setItem(HomeItem item);

    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeItemBinding)ViewDataBinding.inflateInternal(inflater, StringIds.item_home_list, root, attachToRoot, component);
    }
}
