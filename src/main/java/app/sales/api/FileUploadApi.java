/*
 * Declares uploading a local File to a given upload URL string.
 */
package app.sales.api;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadApi {
    Observable uploadFile(String uploadUrl, File file);
}
