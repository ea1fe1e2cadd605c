/*
 * Declares the injection entry point that the image fragment's Hilt base class calls.
 */
package com.torneno.sales.presentation.upload.image;

public interface ImageEditComponent {

    void inject(UploadImageEditFragment fragment);
}
