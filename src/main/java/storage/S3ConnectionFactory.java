package storage;

import app.resources.AppConfig;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

/**
 * Builds S3 clients for the app's object storage: the endpoint comes from the settings
 * ({@link AppConfig#getStorageEndpoint()}) and buckets are addressed path-style
 * (endpoint/bucket/key).
 */
public abstract class S3ConnectionFactory {

    public static AmazonS3Client build(String accessKey, String secretKey) {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey),
                Region.getRegion(Regions.AP_EAST_1));
        client.setEndpoint(AppConfig.getStorageEndpoint());
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return client;
    }
}
