/*
 * Declares the one injection call that Hilt_UploadPickerChooserFragment casts its component to and
 * makes.
 */
package com.torneno.sales.presentation.upload.top;

public interface UploadPickerChooserComponent {

    void injectFragment(UploadPickerChooserFragment fragment);

}
