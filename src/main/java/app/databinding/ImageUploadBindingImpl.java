/*
 * Concrete binding for the image upload edit layout. The constructor maps the inflated views into
 * eight slots and passes the typed views to the abstract base. It keeps a dirty mask: bit 0x2
 * marks full invalidation, and bit 0x1 marks a whole-object change of the object observed at local
 * slot 0. A binding pass clears the mask under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torneno.sales.widget.ZoomableImageView;

import app.resources.ImageIds;

public class ImageUploadBindingImpl extends ImageUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids and slot 0 is the root. The previewContainer view lands
        // in slot 3, which the constructor passes as topSpace.
        sViewsWithIds.put(ImageIds.imageContainer, 1);
        sViewsWithIds.put(ImageIds.imageView, 2);
        sViewsWithIds.put(ImageIds.previewContainer, 3);
        sViewsWithIds.put(ImageIds.hintText, 4);
        sViewsWithIds.put(ImageIds.buttonBar, 5);
        sViewsWithIds.put(ImageIds.leftButton, 6);
        sViewsWithIds.put(ImageIds.rightButton, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageUploadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the slot 0 that onFieldChange reads.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ZoomableImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Keeps the root layout. Clearing its tag and calling setRootTag link the root view back
        // to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-invalidation bit, replacing any other pending bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onImageItemChanged((com.torneno.sales.presentation.upload.image.UploadImageEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onImageItemChanged(com.torneno.sales.presentation.upload.image.UploadImageEditViewModel ImageItem, int fieldId) {
        // Only field id 0 counts as a change; any other field returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.torneno.sales.presentation.upload.image.UploadImageEditViewModel Item) {

        this.mItem = Item;

    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false once the pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
