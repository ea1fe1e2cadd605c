/*
 * The injector interface that the Hilt component is cast to when injecting UploadCameraFragment.
 */
package com.torneno.sales.presentation.upload.camera;

public interface UploadCameraFragment_GeneratedInjector {
    void inject(UploadCameraFragment f);
}
