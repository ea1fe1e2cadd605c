/*
 * Copies a tab's icon, title and expanded state into the bottom tab views. A tab set through
 * setItem is observed at local index 0, and its field changes arrive in onFieldChange, which sets
 * bits in dirtyFlags. executeBindings later reads that mask once, clears it and refreshes only the
 * views whose bits are set. invalidateAll sets a full-rebind bit that refreshes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.TextBindingAdapter;
import app.support.ViewBindings;
import com.torneno.sales.widget.BottomTabView;

public class BottomTabItemBinding extends BottomTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewIds = null;
    
    /**
     * Bit layout: 0x1 is a new tab object, 0x2 is field 90, 0x4 is field 48, 0x8 is field 105 and
     * 0x10 is a full rebind. The constructor's call to invalidateAll() replaces the starting -1
     * with 0x10.
     */
    private long dirtyFlags = -1L;
    
    private final RelativeLayout itemRoot;
    private final ImageView iconView2;

    public BottomTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    /**
     * Slot 0 is the root, 1 the second icon, 2 the tab icon and 3 the label. A local field count
     * of 1 matches onFieldChange()'s index 0 for the item.
     */
    private BottomTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.itemRoot = (RelativeLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.iconView2 = (ImageView) bindings[1];
        this.iconView2.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onItemChanged(BottomTabView.Tab Item, int fieldId) {
        // Field ID 0 marks the whole tab as changed. It sets the same bit as setItem, so the icon,
        // title and visibility are all refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 90) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 105) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field IDs are not bound here, so returning false requests no rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((BottomTabView.Tab) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        switch(index) {
            case 0 :
                return onItemChanged((BottomTabView.Tab) o, field);
        }
        return false;
    }

    @Override
    public void setItem(BottomTabView.Tab Item) {
        // Registering at index 0 replaces the observer of any earlier tab, so only the current
        // tab's changes reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 101 is the same ID that setVariable routes to this setter.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BottomTabView.Tab item = this.item;
        boolean itemIsExpanded = false;
        Drawable itemGetIcon = null;
        CharSequence itemGetTitle = null;
        int iconView2AndroidxDatabindingEngineGraphicsVISIBLEIconView2AndroidxDatabindingEngineGraphicsGONE = 0;
        // Mask 0x15 covers a new tab, field 48 and a full rebind. Example: a field-48 change
        // leaves 0x4. Since 0x4 & 0x15 is nonzero while 0x4 & 0x19 and 0x4 & 0x13 are zero, only
        // the icon is read and rebound.
        if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemGetIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                }
        }
        // With a null tab the icon and title stay null and itemIsExpanded stays false, so the
        // second icon is set to GONE.
        if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.isExpanded
                    itemIsExpanded = item.isExpanded();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(itemIsExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemIsExpanded ? View.VISIBLE : View.GONE
                iconView2AndroidxDatabindingEngineGraphicsVISIBLEIconView2AndroidxDatabindingEngineGraphicsGONE = ((itemIsExpanded) ? (View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindings.bindImageDrawable(this.iconView, itemGetIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.iconView2.setVisibility(iconView2AndroidxDatabindingEngineGraphicsVISIBLEIconView2AndroidxDatabindingEngineGraphicsGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.labelView, itemGetTitle);
        }
    }
}
