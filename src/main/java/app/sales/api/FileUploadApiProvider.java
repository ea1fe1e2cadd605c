/*
 * Forwards the S3 client, bucket name and OkHttpClient to ApiModule.createFileUploadApi in that
 * order. The result passes through Dagger's checkNotNullFromProvides, so a null uploader makes the
 * provision throw NullPointerException.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.amazonaws.services.s3.AmazonS3Client;

import okhttp3.OkHttpClient;

public abstract class FileUploadApiProvider implements Provider {
    public static FileUploadApi provide(ApiModule module, AmazonS3Client amazonS3Client, String bucketName, OkHttpClient httpClient) {
        return (FileUploadApi) Preconditions.checkNotNullFromProvides(module.createFileUploadApi(amazonS3Client, bucketName, httpClient));
    }
}
