/*
 * Empty abstract class in the camera package; it declares no members.
 */
package com.torneno.sales.presentation.upload.camera;

public abstract class UploadCameraModule {
}
