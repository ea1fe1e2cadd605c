/*
 * Concrete home row binding that takes the icon id and two titles from the current HomeItem and
 * pushes them into the row's views. setItem marks bit 0x1 and invalidateAll marks 0x2. When either
 * bit is set, executeBindings clears the flags and rebinds all three views together. The item is
 * read only during a pass, so changes inside an existing HomeItem appear only after another
 * setItem call or invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;
import app.support.ViewBindings;

import com.torneno.sales.model.HomeItem;
import com.torneno.sales.widget.HomeTextView;

public class HomeItemBindingImpl extends HomeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the spacer is looked up by id, into slot 4; slots 0 to 3 are the root, the icon and
        // the two titles.
        sViewsWithIds.put(ImageIds.spacer, 4);
    }

    // views
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public HomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.legacy.widget.Space) bindings[4]
                , (ImageView) bindings[1]
                , (HomeTextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEn.setTag(null);
        this.titleJa.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setItem((HomeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object_field, int rowId) {
        // Returns false because no observable field is registered, so the item is not watched for
        // changes.
        return false;
    }

    @Override
    public void setItem(HomeItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no item, the icon id stays 0 and both titles stay null, and these defaults are
        // still passed to the binders below.
        HomeItem item = this.item;
        String itemTitleEn = null;
        int itemIcon = 0;
        String itemTitleJa = null;

        // Mask 0x3 is the item bit 0x1 or the full refresh 0x2; when both are clear, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.titleEn
                    itemTitleEn = item.getTitleEn();
                    // read item.titleJa
                    itemTitleJa = item.getTitleJa();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // The icon and both titles are set together in one branch, even when only one item value
        // differs from the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindImageResource(this.icon, itemIcon);
            TextBindingAdapter.setText(this.titleEn, itemTitleEn);
            TextBindingAdapter.setText(this.titleJa, itemTitleJa);
        }
    }
}
