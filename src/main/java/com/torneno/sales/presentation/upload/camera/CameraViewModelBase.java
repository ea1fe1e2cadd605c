/*
 * Bindable base for the camera view model: three click handlers plus the LifecycleAware contract
 * that CameraViewModel implements.
 */
package com.torneno.sales.presentation.upload.camera;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

public abstract class CameraViewModelBase extends BaseObservable implements LifecycleAware {
    public abstract void onSwitchCameraClick(View v);

    public abstract void onTakePictureClick(View view);

    public abstract void onFlashClick(View view);
}
