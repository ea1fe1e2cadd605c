/*
 * Callbacks the image-edit view model uses to read the crop result and the image source.
 */
package com.torneno.sales.presentation.upload.image;

import app.lifecycle.LifecycleHost;

import android.net.Uri;

public interface ImageEditView extends LifecycleHost {

    Uri getTrimmingUri();

    boolean isCameraImage();
}
