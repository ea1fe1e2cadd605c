package com.torneno.sales.presentation.upload.camera;

import io.reactivex.Observable;

import app.lifecycle.LifecycleHost;

/**
 * Implemented by UploadCameraFragment; the view model calls these methods.
 */
public interface CameraControls extends LifecycleHost {
    /**
     * Takes a photo
     *
     * @return A local Uri of a taken photo.
     */
    Observable takePicture();

    /**
     * Receives the new value after the view model has toggled its camera flag.
     */
    void onClickSwitchCamera(boolean isFrontCamera);

    /**
     * Called when the flash toggle is clicked.
     *
     * @param isFlashOn Whether the flash should be on.
     */
    void onClickFlash(boolean isFlashOn);
}
