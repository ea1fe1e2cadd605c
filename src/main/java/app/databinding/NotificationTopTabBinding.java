/*
 * Binds the tabbed notification screen, and its only bound effect is applying top padding to the
 * toolbar. It locates six views and observes the presenter at local index 0 through onFieldChange.
 * It keeps two dirty bits, 0x1 for a presenter field change and 0x2 for a full rebind, and
 * executeBindings acts only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.ImageIds;
import app.support.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.notification.top.NewsTabViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.ViewPager;

public class NotificationTopTabBinding extends NotificationTopBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Views found by ID fill slots 2 to 5. Slot 0 is the root layout and slot 1 the toolbar.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ImageIds.coordinator, 2);
        sViewIds.put(ImageIds.view_pager, 3);
        sViewIds.put(ImageIds.app_bar, 4);
        sViewIds.put(ImageIds.tab_layout, 5);
    }
    
    private long dirtyFlags = -1L;
    
    private final RelativeLayout tabRoot;

    public NotificationTopTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the root, the toolbar and the four views listed in sViewIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    /**
     * A local field count of 1 matches onFieldChange()'s single index, 0, which is the presenter.
     */
    private NotificationTopTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (CoordinatorLayout) bindings[2]
                , (ViewPager) bindings[3]
                , (TabLayout) bindings[5]
                , (AppToolbar) bindings[1]
        );
        this.tabRoot = (RelativeLayout) bindings[0];
        // Clears the binding tags that the root and toolbar carry in the layout; these two views
        // are found by tag rather than by ID.
        this.tabRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTopPresenterChanged(NewsTabViewModel TopPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending presenter bit in favour of the
            // full-rebind bit.
            dirtyFlags = 0x2L;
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
        // No variable ID is routed, so the presenter is set only through setTopPresenter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        switch(index) {
            case 0 :
                return onTopPresenterChanged((NewsTabViewModel) o, field);
        }
        return false;
    }

    @Override
    public void setTopPresenter(NewsTabViewModel TopPresenter) {
        this.topPresenter = TopPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit triggers work here. The toolbar's top padding is applied on the
        // pass after invalidateAll(), and a presenter change alone does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
    }
}
