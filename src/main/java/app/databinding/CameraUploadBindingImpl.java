/*
 * Binds the camera upload layout to a CameraViewModelBase. setCamera stores the model, registers
 * it for change callbacks and marks it dirty, and executeBindings later turns the dirty bits into
 * view updates. mDirtyFlags is shared state guarded by this object's lock: bit 0x1 means the
 * camera changed and bit 0x2 means everything must be refreshed. A shutter button click goes
 * through a reused CameraClickHandler, which forwards it to the model's onTakePictureClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ImageIds;

import com.torneno.sales.presentation.upload.camera.CameraViewModelBase;

public class CameraUploadBindingImpl extends CameraUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 are located by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ImageIds.cameraView, 3);
        sViewsWithIds.put(ImageIds.firstCheckBox, 4);
        sViewsWithIds.put(ImageIds.secondCheckBox, 5);
        sViewsWithIds.put(ImageIds.overlayLayout, 6);
    }

    // cached click listener, reused across rebinds
    private CameraClickHandler mCameraOnTakePictureClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public CameraUploadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated root, using the id-mapped slots from
        // sViewsWithIds plus the tagged slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CameraUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (com.torneno.sales.widget.CameraView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // The binding tags were needed only to find these views in mapBindings, so they are
        // cleared afterwards.
        this.shutterButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full refresh covers any bits already pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (109 == variableId) {
            setCamera((CameraViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCameraFieldChanged((CameraViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onCameraFieldChanged(CameraViewModelBase Camera, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 is the library's whole-object change notification, and it marks
                    // the camera dirty just as a new setCamera would.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCamera(@Nullable CameraViewModelBase camera) {
        // Registering at local field 0 routes the model's change events to case 0 of
        // onFieldChange; passing null drops the earlier registration.
        updateRegistration(0, camera);
        this.camera = camera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes that arrive
            // while views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cameraOnTakePictureClickAndroidViewViewOnClickListener = null;
        com.torneno.sales.presentation.upload.camera.CameraViewModelBase camera = this.camera;

        // Example: after only a setCamera call, dirtyFlags is 0x1, so the listener is rebuilt but
        // the padding step below, which needs 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null camera the listener stays null, and the button's click listener is
            // cleared.
            if ((camera) != null) {
                // read camera::onTakePictureClick

                cameraOnTakePictureClickAndroidViewViewOnClickListener = (((mCameraOnTakePictureClickAndroidViewViewOnClickListener == null) ? (mCameraOnTakePictureClickAndroidViewViewOnClickListener = new CameraClickHandler()) : mCameraOnTakePictureClickAndroidViewViewOnClickListener).setValue(camera));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shutterButton.setOnClickListener(cameraOnTakePictureClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, since none of its arguments depend on the camera.
            app.support.ViewBindings.applyTopPadding(this.controlsLayout, true, 16);
        }
    }
    public static class CameraClickHandler implements android.view.View.OnClickListener{
        private CameraViewModelBase value;
        /**
         * Returning null for a null value makes the caller install no listener, rather than one
         * with nothing to forward to.
         */
        public CameraClickHandler setValue(CameraViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTakePictureClick(view); 
        }
    }
}
