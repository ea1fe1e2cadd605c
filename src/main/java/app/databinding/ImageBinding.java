/*
 * Loads an image into a single ImageView from a string URL held in the binding's value variable.
 * setValue stores the string, sets bit 1 and requests a rebind; invalidateAll sets bit 2;
 * executeBindings starts the load when either bit is pending. No observable fields are registered,
 * so the image changes only through setValue or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.support.ViewBindings;

public class ImageBinding extends ImageTextBinding  {
    private long mDirtyFlags = -1;
    private final FrameLayout mRoot;
    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // No ids map to slots, so only the two tagged views, root and image, are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, NO_INCLUDES, VIEWS_WITH_IDS));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    private static final IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 is the id setValue passes to notifyPropertyChanged; other ids return false.
        if (50 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localfield, int fieldId) {
        return false;
    }

    @Override
    public void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value is passed through unchanged, and no placeholder is supplied.
            ViewBindings.loadImageUrl(this.image, value, null, false);
        }
    }


}
