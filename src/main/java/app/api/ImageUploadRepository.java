/*
 * Uploads a file to a given URL and reports only the final uploaded value.
 */
package app.api;

import com.torneno.sales.model.ImageUploadProgress;

import app.sales.api.FileUploadApi;

import io.reactivex.Observable;

import java.io.File;

public class ImageUploadRepository {

  private final FileUploadApi api;

  public ImageUploadRepository(FileUploadApi api) {
    this.api = api;
  }

  /**
   * lastElement keeps just the last progress event, so the result emits once after the upload
   * stream completes, or completes empty if that stream emits nothing.
   */
  public Observable uploadImage(String uploadUrl, File content) {
    return api.uploadFile(uploadUrl, content).lastElement()
        .map(progress -> ((ImageUploadProgress) progress).getUploaded()).toObservable();
  }
}
