/*
 * Holds the camera UI state for data binding and forwards clicks to the attached CameraControls.
 * Each captured photo's Uri is posted as a ShutterEvent. attach must run before any click, because
 * all three click handlers use the controls.
 */
package com.torneno.sales.presentation.upload.camera;

import android.net.Uri;
import android.view.View;

import event.ShutterEvent;

import org.greenrobot.eventbus.EventBus;

import app.lifecycle.LifecycleHost;

public class CameraViewModel extends CameraViewModelBase {
    private CameraControls controls;
    private boolean previewActive;
    private boolean flashOn = false;
    private boolean frontCamera = true;

    public void setPreviewActive(boolean active) {
        previewActive = active;
        notifyPropertyChanged(35);
    }

    @Override
    public void attach(LifecycleHost host) {
        attach((CameraControls) host);
    }

    @Override
    public void onFlashClick(View view) {
        // flashOn is flipped first and the new value is passed on, so the first click after attach
        // sends true.
        controls.onClickFlash(flashOn ^= true);
    }

    @Override
    public void onTakePictureClick(View view) {
        controls.takePicture()
                .subscribe(param -> {
                    final Uri uri = (Uri) param;
                    EventBus.getDefault().post(new ShutterEvent(uri));
                }, throwable -> {
                });
    }

    @Override
    public void onSwitchCameraClick(View view) {
        // 2秒後にプレビューを再開
        setPreviewActive(false);
        // The preview returns 2000 ms later through the view's handler. flashOn is reset so that
        // the next flash click sends true again.
        view.postDelayed(CameraViewModel.this::resumePreview, 2000);
        frontCamera ^= true;
        flashOn = false;
        controls.onClickSwitchCamera(frontCamera);
    }

    private void resumePreview() {
        setPreviewActive(true);
    }

    /**
     * @param controls Controls to control the view.
     */
    public void attach(CameraControls controls) {
        this.controls = controls;
        this.flashOn = false;
        this.frontCamera = true;
        setPreviewActive(true);
    }

}
