/*
 * Binds an image into the icon of a linear container. Each full pass loads a placeholder drawable
 * and hands it, together with the stored text, to an image-loading helper. No variables are
 * accepted and nothing is observed; in this class only invalidateAll sets a dirty bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import app.resources.DrawableIds;
import app.support.ViewBindings;

public class ImageLinearItemBinding extends ImageLinearBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewIds = null;
    
    /**
     * Every bit is set at first. The constructor's invalidateAll() narrows this to the full-rebind
     * bit 0x2.
     */
    private long dirtyFlags = -1L;
    

    public ImageLinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }

    /**
     * Slot 0 is the container root and slot 1 the icon. The local field count is 0, so onFieldChange() always
     * returns false.
     */
    private ImageLinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int field) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a rebind requested during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Drawable iconDrawableIconGetContextGetDrawableAppdrawableImageLoad = null;
        // The mask 0x3 is bit 0x1 plus the full-rebind bit 0x2 set by invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from the icon's own context through AppCompatResources
            // on every pass that binds.
            iconDrawableIconGetContextGetDrawableAppdrawableImageLoad = AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.image_load);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards both steps, so the helper always receives the drawable resolved
            // just above.
            ViewBindings.loadImageUrl(this.icon, text, iconDrawableIconGetContextGetDrawableAppdrawableImageLoad, false);
        }
    }
}
