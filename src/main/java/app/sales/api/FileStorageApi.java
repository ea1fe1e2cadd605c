/*
 * Declares two argument-free calls returning raw Observables, one for upload and one for download.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface FileStorageApi {
    Observable getUploadUrl();

    Observable getDownloadUrl();
}
