/*
 * Holds typed references to the views of the item_snap layout so a subclass can bind a FeedItem
 * presenter and a FeedAdapter.FeedViewHolder listener to them. The static inflate methods go
 * through ViewDataBinding.inflateInternal with item_snap and cast the result, so they work only
 * when the binding built for that layout is an AccountItemBinding. Subclasses implement the two
 * abstract setters and keep the values in the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.widget.AnimatedCheckBox;

import app.feed.ui.FeedAdapter;
import app.feed.ui.FeedItem;
import app.resources.StringIds;

public abstract class AccountItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final AnimatedCheckBox checkBox;
    public final RelativeLayout firstContainer;
    public final RelativeLayout secondContainer;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Every view parameter must come from item_snap in this order. The later final fields
     * declared below the constructor are also assigned here.
     */
    protected AccountItemBinding(Object component, View root, int localFieldCount, TextView titleText, ImageView iconImage, ImageView arrowImage, AnimatedCheckBox checkBox, RelativeLayout firstContainer, RelativeLayout secondContainer, TextView primaryText, TextView secondaryText, TextView tertiaryText, ConstraintLayout rootLayout, ImageView badgeImage) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.checkBox = checkBox;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
    }

    public final TextView tertiaryText;
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;

    /**
     * The flag is passed on as attachToParent, so with true the inflated row is also added to
     * root.
     */
    public static AccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag) {
        // Delegates with the binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, flag, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding built for the layout does not extend this
     * class.
     */
    public static AccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean flag, Object bindingComponent) {
        return (AccountItemBinding) ViewDataBinding.inflateInternal(inflater, StringIds.item_snap, root, flag, bindingComponent);
    }

    /**
     * Implementations keep the holder in the listener field below; nothing in this class reads it.
     */
    public abstract void setListener(FeedAdapter.FeedViewHolder ifeed);
    protected FeedAdapter.FeedViewHolder listener;
    /**
     * Returns the presenter field as last assigned by a subclass; it is null before any
     * assignment.
     */
    public FeedItem getPresenter() {
        return presenter;
    }
    public abstract void setPresenter(FeedItem feedItem);
    protected FeedItem presenter;
}
