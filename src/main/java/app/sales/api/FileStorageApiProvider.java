/*
 * Forwards Retrofit, the S3 client and the bucket name to ApiModule.createFileStorageApi. The
 * returned API goes through checkNotNullFromProvides, which throws NullPointerException instead of
 * letting null reach injected code.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.amazonaws.services.s3.AmazonS3Client;

import retrofit2.Retrofit;

public abstract class FileStorageApiProvider implements Provider {
    public static FileStorageApi provide(ApiModule module, Retrofit retrofit, AmazonS3Client amazonS3Client, String bucketName) {
        return (FileStorageApi) Preconditions.checkNotNullFromProvides(module.createFileStorageApi(retrofit, amazonS3Client, bucketName));
    }
}
