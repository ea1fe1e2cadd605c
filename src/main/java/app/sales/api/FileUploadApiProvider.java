package app.sales.api;

import com.amazonaws.services.s3.AmazonS3Client;

import okhttp3.OkHttpClient;

public abstract class FileUploadApiProvider implements Q4.c_2 {
    /**
     * The module builds a new S3ImageUploader from these three arguments on each call.
     */
    public static FileUploadApi provide(ApiModule module, AmazonS3Client amazonS3Client, String bucketName, OkHttpClient httpClient) {
        return (FileUploadApi) Q4.b_2.c(module.createFileUploadApi(amazonS3Client, bucketName, httpClient));
    }
}
