/*
 * Converts between bitmaps, files and Uris. bitmapToUri saves a bitmap as a JPEG temp file in the
 * cache directory and returns its file Uri, logging failures and returning null. uriToFile maps
 * file and content Uris back to a File.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.Logger;

public abstract class UriUtils {

    /**
     * Any IOException from close is ignored.
     */
    static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        // A null bitmap is logged locally and to Crashlytics instead of throwing.
        if (bitmap == null) {
            Logger.error("null bitmap");
            FirebaseCrashlytics
                    .getInstance().log("UriUtils#createBitmapUrl: null bitmap");
            return null;
        }

        try {
            File file = saveBitmapToFile(context, bitmap);
            return Uri.fromFile(file);
        } catch (IOException e) {
            Logger.exception(e, "createBitmapUri failed.");

            return null;
        }
    }

    public static File saveBitmapToFile(Context context, Bitmap bitmap) throws IOException {
        // createTempFile adds a unique part between the prefix and suffix, so repeated calls do
        // not overwrite earlier files.
        File outputFile = File.createTempFile("tmp", ".jpg", context.getCacheDir());

        FileOutputStream stream = new FileOutputStream(outputFile);
        // JPEG at quality 100; JPEG stores no alpha channel.
        boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Closed before the result check, so a failed compress does not leave the stream open.
        closeQuietly(stream);

        if (!result) {
            Logger.warn("Unable to save image %s", outputFile);
            throw new IOException("Bitmap#compress() returns false.");
        }

        Logger.info("Image was saved to %s", outputFile);

        return outputFile;
    }

    public static File uriToFile(Uri uri, Context contentResolverContext) {
        // A null scheme makes the string switch throw NullPointerException; schemes other than
        // file and content return null.
        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_FILE:
                return new File(uri.getPath());

            case ContentResolver.SCHEME_CONTENT:
                if (contentResolverContext == null) {
                    Logger.warn("contentResolverContext is null.");
                    throw new IllegalArgumentException("contentResolverContext is null.");
                }

                ContentResolver contentResolver = contentResolverContext.getContentResolver();
                String[] columnNames = new String[]{MediaStore.Images.Media.DATA};
                // Reads the DATA column, the file path the media provider stores for the Uri.
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // such column.
                Cursor cursor = contentResolver.query(uri, columnNames, null, null, null);
                if (cursor == null) {
                    Logger.warn("cursor for %s not found.", uri);
                    return null;
                }
                try {
                    if (!cursor.moveToFirst()) {
                        Logger.warn("cursor for %s is empty.", uri);
                        return null;
                    }
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    return new File(path);
                } finally {
                    // Runs on every exit from the try, both early returns included.
                    cursor.close();
                }

            default:
                return null;
        }
    }

}
