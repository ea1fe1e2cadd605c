/*
 * Binds one notification list row to a NotificationItemViewModel. A caller inflates the row
 * through either inflate method, then calls setItem or setVariable with id 109. That registers the
 * item for change notices, marks bit 0x1 and requests a rebind. executeBindings then reads the
 * title, formatted date and image URL from the item and wires the row's click listener, or passes
 * null to every view when there is no item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.notification.top.NotificationItemViewModel;

import app.adapters.TextBindingAdapter;
import app.support.ViewBindings;

/**
 * Binding for one row of the notification list: the image, title and date of a
 * NotificationItemViewModel; a tap on the row calls its onItemClick. Dirty bits: 0x1 item, 0x2
 * full rebind.
 */
public class NotificationTopContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @Bindable
    @Nullable
    protected NotificationItemViewModel item;

    /**
     * Created lazily on the first pass that has an item and repointed with setValue on each later
     * pass.
     */
    private ItemClickListener itemClickListener;
    /**
     * Every bit is set at start, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NotificationTopContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row, 1 the image, 2 the title and 3 the date, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationTopContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, reserved for the item.
        super(bindingComponent, root, 1);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @NonNull
    public static NotificationTopContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationTopContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with that id and returns the binding the library
        // created for it; the cast throws if that layout maps to a different binding class.
        return (NotificationTopContentBinding) inflateInternal(inflater,
                app.resources.StringIds.item_notification, root, attachToRoot, component);
    }

    @Nullable
    public NotificationItemViewModel getItem() {
        return item;
    }

    public void setItem(@Nullable NotificationItemViewModel item) {
        // Swaps the registration in slot 0 to the new item before storing it, so change notices
        // from the old item stop marking this row dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 109 changed; the view work itself waits
        // for the rebind.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setItem((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 from the item in slot 0 sets bit 0x1; any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItemViewModel item = this.item;
        String title = null;
        String date = null;
        String imageUrl = null;
        ItemClickListener onItemClick = null;
        // Either bit forces a write of all four views: 0x2 after construction, and 0x1 after
        // setItem or a change notice.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getTitle();
                date = item.getFormattedDate();
                imageUrl = item.getImageUrl();
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                }
                // item is non-null here, so setValue returns the listener itself.
                onItemClick = itemClickListener.setValue(item);
            }
            // With no item the URL is null, as are the title, date and click listener written
            // below.
            ViewBindings.loadImageUrl(this.imageView, imageUrl, null, false);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.dateText, date);
            // The listener is set on the row layout rather than on one of its child views.
            this.itemLayout.setOnClickListener(onItemClick);
        }
    }

    /**
     * Forwards a tap on the row to the item it was last given.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private NotificationItemViewModel value;

        public ItemClickListener setValue(NotificationItemViewModel value) {
            this.value = value;
            // Null for a null item, so the result can be handed straight to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is not forwarded; value is non-null because the row gets this
            // listener only after setValue was given an item.
            this.value.onItemClick();
        }
    }
}
