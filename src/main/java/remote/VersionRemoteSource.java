/*
 * Fetches two fixed JSON files from S3 through the Retrofit service, each by a presigned GET URL.
 * getUploadUrl reads the maintenance file and getDownloadUrl the version file. Both sign their key
 * and pass the full URL to the service.
 */
package remote;

import com.amazonaws.HttpMethod;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.torneno.sales.repository.source.remote.VersionsApi;

import app.sales.api.FileStorageApi;

import io.reactivex.Observable;

import java.net.URL;
import java.util.Calendar;

import retrofit2.Retrofit;

public class VersionRemoteSource implements FileStorageApi {

    private final VersionsApi api;
    private final AmazonS3Client s3Client;
    private final String bucketName;

    public VersionRemoteSource(Retrofit retrofit, AmazonS3Client s3Client, String bucketName)
    {
        api = retrofit.create(VersionsApi.class);
        this.s3Client = s3Client;
        this.bucketName = bucketName;
    }

    private String presignUrl(String key)
    {
        Calendar calendar = Calendar.getInstance();
        // The URL expires one minute after signing. A subscription that runs later sends an
        // expired URL, which S3 rejects.
        calendar.add(Calendar.MINUTE, 1);

        GeneratePresignedUrlRequest presignedUrlRequest = new GeneratePresignedUrlRequest(bucketName, key);
        presignedUrlRequest.setMethod(HttpMethod.GET);
        presignedUrlRequest.setExpiration(calendar.getTime());

        URL url = s3Client.generatePresignedUrl(presignedUrlRequest);
        return url.toString();
    }

    @Override
    public Observable getUploadUrl()
    {
        String fileKey = "version/android_maintenance.json";
        // The URL is signed when this method runs, not when the returned Observable is subscribed.
        String urlString = presignUrl(fileKey);
        return api.maintenanceInfo(urlString);
    }

    @Override
    public Observable getDownloadUrl()
    {
        String fileKey = "version/android_hk.json";
        String urlString = presignUrl(fileKey);
        return api.versionInfo(urlString);
    }
}
