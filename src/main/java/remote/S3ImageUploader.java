/*
 * Uploads a local file to an S3 bucket through a presigned PUT URL and reports progress as a
 * stream. uploadFile builds an object key under the "profile" prefix, and the upload runs on the
 * io scheduler when the Observable is subscribed. It signs a URL valid for one hour, then streams
 * the file with OkHttp while a listener emits percentages. On success it emits a final progress of
 * 100 with the object's resource URL and completes. A failed status arrives as an HttpException
 * and a transport failure as the IOException.
 */
package remote;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.amazonaws.HttpMethod;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.torneno.sales.model.ImageUploadProgress;

import app.sales.api.FileUploadApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.HttpException;

import upload.ProgressListener;
import upload.ProgressRequestBody;

public class S3ImageUploader implements FileUploadApi
{
    private final AmazonS3Client s3Client;
    private final String bucketName;
    private final OkHttpClient httpClient;

    public S3ImageUploader(AmazonS3Client s3Client, String bucketName, OkHttpClient httpClient)
    {
        this.s3Client = s3Client;
        this.bucketName = bucketName;
        this.httpClient = httpClient;
    }

    /**
     * Example: prefix profile, name avatar and file /x/a.png at millisecond time 1234 give
     * profile/avatar_1234.png. A file without an extension gives a key ending in a dot. The
     * timestamp keeps repeated uploads under one name apart.
     */
    private String buildObjectKey(String keyPrefix, String fileName, File file)
    {
        return String.format(Locale.getDefault(), "%s/%s_%d.%s",
                keyPrefix,
                fileName,
                System.currentTimeMillis(),
                MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath()));
    }

    private URL createPresignedUrl(String objectKey, String mimeType)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR adds one hour, so the URL expires an hour after it is signed.
        calendar.add(Calendar.HOUR, 1);
        GeneratePresignedUrlRequest presignedUrlRequest = new GeneratePresignedUrlRequest(bucketName, objectKey);
        presignedUrlRequest.setMethod(HttpMethod.PUT);
        presignedUrlRequest.setExpiration(calendar.getTime());
        // S3 checks the signed method and content type against the incoming request, so the
        // content type signed here is taken from the same MediaType built for the body.
        presignedUrlRequest.setContentType(mimeType);
        return s3Client.generatePresignedUrl(presignedUrlRequest);
    }

    private void uploadFile(File file, String key, ObservableEmitter<ImageUploadProgress> emitter)
    {
        ImageUploadProgress progress = new ImageUploadProgress();

        // One progress object is mutated and re-emitted on every callback, so a subscriber that
        // keeps a reference sees later values.
        ProgressListener progressCallback = (int percentage) -> {
            Logger.verbose("uploading... %d", percentage);
            progress.setProgress(percentage);
            emitter.onNext(progress);
        };

        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An unknown or missing extension falls back to image/jpg. A .png file gives image/png; a
        // file without an extension gives image/jpg.
        MediaType mediaType = MediaType.parse(TextUtils.isEmpty(mimeType) ? "image/jpg" : mimeType);
        RequestBody fileBody = new ProgressRequestBody(RequestBody.create(mediaType, file), progressCallback);
        URL presignedUrl = createPresignedUrl(key, mediaType.toString());
        Request request = new Request.Builder().url(presignedUrl).put(fileBody).build();

        try
        {
            // execute() blocks the calling thread, which is why the Observable subscribes on
            // Schedulers.io.
            Response response = httpClient.newCall(request).execute();
            if  (response.isSuccessful())
            {
                Logger.verbose("success");
                // getResourceUrl gives the object's plain, unsigned URL.
                String s3Uri = s3Client.getResourceUrl(bucketName, key);
                progress.setProgress(100);
                progress.setUploaded(Uri.parse(s3Uri));
                emitter.onNext(progress);
                emitter.onComplete();
            }
            else
            {
                // A failed status is wrapped as a Retrofit HttpException carrying the response's
                // code, so callers can handle it like other API errors.
                emitter.onError(new HttpException(retrofit2.Response.error(response.code(), response.body())));
            }
        }
        catch (IOException e)
        {
            emitter.onError(e);
        }
    }

    /**
     * Observable.create defers the upload until subscription, and each new subscription uploads
     * the file again.
     */
    private Observable createUploadObservable(String objectKey, File file)
    {
        return Observable.
                create((ObservableEmitter<ImageUploadProgress> emitter) -> uploadFile(file, objectKey, emitter)).
                subscribeOn(Schedulers.io());
    }

    @Override
    public Observable uploadFile(String fileName, File file)
    {
        // The key is built once when uploadFile is called, so resubscribing the same Observable
        // reuses the same timestamped key.
        String objectKey = buildObjectKey("profile", fileName, file);
        return createUploadObservable(objectKey, file);
    }
}
