package app.resources;

import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Preconditions;

/**
 * Provides the S3 client of the object storage (AppModule.provideS3Client).
 */
public abstract class S3ClientFactory {

    public static AmazonS3Client create(AppModule module, String accessKey, String secretKey) {
        return Preconditions.checkNotNullFromProvides(module.provideS3Client(accessKey, secretKey));
    }
}
