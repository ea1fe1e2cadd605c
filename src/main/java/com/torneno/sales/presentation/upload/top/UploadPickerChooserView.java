/*
 * Lets the upload chooser fragment act as a LifecycleHost that UploadPickerViewModelImpl.attach
 * casts back to this type.
 */
package com.torneno.sales.presentation.upload.top;

import app.lifecycle.LifecycleHost;

public interface UploadPickerChooserView extends LifecycleHost {
}
