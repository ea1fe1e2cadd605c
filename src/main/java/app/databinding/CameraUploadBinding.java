/*
 * Declares the view references and view-model slot for the camera upload layout, and leaves the
 * binding logic to a subclass that implements setCamera. The static bind methods attach to a view
 * that is already inflated. The one-argument form fetches the library's default binding component.
 * The two-argument form passes the layout id StringIds.fragment_upload_camera to the data binding
 * library and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

import com.torneno.sales.presentation.upload.camera.CameraViewModelBase;
import com.torneno.sales.widget.CameraView;

public abstract class CameraUploadBinding extends ViewDataBinding {

    /**
     * Holds the current camera view model. A subclass writes it in setCamera and reads it when it
     * executes bindings, and it stays null until a model is set.
     */
    protected CameraViewModelBase camera;

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final ImageButton shutterButton;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final RelativeLayout controlsLayout;
    /**
     * Each view argument is stored as-is in a final field, so the subclass must resolve the views
     * from the inflated layout before calling this constructor.
     */
    protected CameraUploadBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , CheckBox firstCheckBox, CheckBox secondCheckBox, ImageButton shutterButton, CameraView cameraView
        , RelativeLayout overlayLayout, RelativeLayout controlsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.shutterButton = shutterButton;
        this.cameraView = cameraView;
        this.overlayLayout = overlayLayout;
        this.controlsLayout = controlsLayout;
    }
    public static CameraUploadBinding bind(@NonNull
                                           android.view.View view) {
        // the default component is looked up and passed on
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever bind returns for layout StringIds.fragment_upload_camera. A null component means none
     * is used.
     */
    public static CameraUploadBinding bind(@NonNull
            android.view.View view, Object bindingComponent) {
        return (CameraUploadBinding) bind(bindingComponent, view, StringIds.fragment_upload_camera);
    }
    public abstract void setCamera(@Nullable com.torneno.sales.presentation.upload.camera.CameraViewModelBase camera);

}
