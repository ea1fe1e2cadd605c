/*
 * Loads an image from a content Uri and turns it upright using its EXIF orientation tag.
 * loadRotatedBitmap opens the Uri twice: readExifRotation reads the tag first, then the pixels are
 * decoded, and rotateBitmap turns the result and may free the decoded bitmap.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

public abstract class BitmapUtils
{
    public static Bitmap loadRotatedBitmap(Context context, Uri uri) throws FileNotFoundException {
        final int rotation = readExifRotation(context, uri);
        // A fresh stream is needed because the EXIF read closed its own; a FileNotFoundException
        // from opening it goes to the caller.
        final InputStream stream = context.getContentResolver().openInputStream(uri);
        final Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream);
        } finally {
            UriUtils.closeQuietly(stream);
        }
        return rotateBitmap(bitmap, rotation, true);
    }

    public static int readExifRotation(Context context, Uri uri) {
        // Stays UNDEFINED when the stream cannot be read, which reaches the default case and
        // yields 0 degrees; flipped and transposed orientations also yield 0.
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try (final InputStream stream = context.getContentResolver().openInputStream(uri)) {
            final ExifInterface exifInterface = new ExifInterface(stream);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ex) {
            Logger.error(ex, "Cannot read content.");
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;

            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;

            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;

            default:
                return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap original, int degrees, boolean recycle) {
        // Normalises the angle, so 450 becomes 90; at 0 the same instance is returned and is not
        // recycled, even when recycle is true.
        degrees %= 360;
        if (degrees == 0) {
            return original;
        }

        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        final Bitmap rotated = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        if (recycle) {
            original.recycle();
        }

        return rotated;
    }
}
