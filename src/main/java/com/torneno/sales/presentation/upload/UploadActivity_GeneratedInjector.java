/*
 * The injector interface that the Hilt component is cast to when injecting UploadActivity.
 */
package com.torneno.sales.presentation.upload;

public interface UploadActivity_GeneratedInjector {
    void inject(final UploadActivity activity);
}
