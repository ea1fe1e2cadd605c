package app.sales.api;

import com.amazonaws.services.s3.AmazonS3Client;

import retrofit2.Retrofit;

public abstract class FileStorageApiProvider implements Q4.c_2 {
    /**
     * The bucket name goes to the module unchanged, together with the S3 client.
     */
    public static FileStorageApi provide(ApiModule module, Retrofit retrofit, AmazonS3Client amazonS3Client, String bucketName) {
        return (FileStorageApi) Q4.b_2.c(module.createFileStorageApi(retrofit, amazonS3Client, bucketName));
    }
}
