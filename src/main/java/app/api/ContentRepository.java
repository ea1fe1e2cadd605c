/*
 * Exposes two FileStorageApi streams unchanged: getTopContent returns the upload-URL call and
 * getBottomContent returns the download-URL call.
 */
package app.api;

import app.sales.api.FileStorageApi;

import io.reactivex.Observable;

public class ContentRepository {

  private final FileStorageApi api;

  public ContentRepository(FileStorageApi api) {
    this.api = api;
  }

  public Observable getTopContent() {
    return api.getUploadUrl();
  }

  public Observable getBottomContent() {
    return api.getDownloadUrl();
  }
}
