/*
 * A SurfaceView that shows a preview from the legacy android.hardware.Camera API and captures
 * photos as files. startCamera and restartCamera open a camera, attach this view's holder, choose
 * picture and preview sizes from the view's size, resize the view to the preview's aspect and
 * start the preview. surfaceDestroyed releases the camera. A pinch gesture steps the zoom index up
 * or down. capture returns an Observable that takes a JPEG, rotates it when the device is in
 * portrait, writes it to a temp file in the cache directory and emits the file's Uri, subscribed
 * on the io scheduler. The camera, facing and zoom fields are shared by all of these paths.
 */
package com.torneno.sales.widget;

import app.resources.StringIds;
import app.support.CameraUtils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    /**
     * Holds the value returned by CameraUtils.findCameraId, and is -1 until a camera has been
     * opened.
     */
    private int facing = -1;
    private int maxZoom;
    private ScaleGestureDetector scaleDetector;
    /**
     * Filled from Camera.Parameters.getZoomRatios, where ratios are in hundredths, so 100 means
     * 1x.
     */
    private List zoomRatios;
    private int zoomIndex = 0;

    public CameraView(final Context context, final AttributeSet attr) {
        this(context, attr, 0);
    }

    public CameraView(final Context context, final AttributeSet attr, final int defStyleAttr) {
        super(context, attr, defStyleAttr);
        getHolder().addCallback(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                final Camera.Parameters params = camera.getParameters();

                // Each onScale call moves one zoom step, whatever the size of the gesture. Zooming
                // in stops once the current ratio reaches 200 (2x) or the index reaches maxZoom.
                if (detector.getScaleFactor() > 1.0f && zoomIndex < maxZoom && (int) zoomRatios.get(zoomIndex) < 200) {
                    zoomIndex++;
                } else if (detector.getScaleFactor() < 1.0f && zoomIndex > 0) {
                    zoomIndex--;
                }

                params.setZoom(zoomIndex);
                camera.setParameters(params);

                return true;
            }

            @Override
            public boolean onScaleBegin(final ScaleGestureDetector detector) {
                // Returning false here stops the gesture, so onScale runs only when a camera is
                // open and supports zoom.
                return camera != null && camera.getParameters().isZoomSupported();
            }

            @Override
            public void onScaleEnd(final ScaleGestureDetector detector) {
            }
        });
    }

    /**
     * The preview size is first turned to landscape, with width at least height. It is then scaled
     * to fit the view, and the two sides are swapped back when writing the layout params. Example:
     * a 1920x1080 preview in a 1080x1600 view gives 1.48 < 1.78, so scale = 1600/1920 ≈ 0.833. The
     * result is 1600x900, and the view becomes 900 wide and 1600 tall.
     */
    private void adjustPreviewLayout(final int previewWidth, final int previewHeight) {
        double width = previewWidth;
        double height = previewHeight;
        if (previewWidth <= previewHeight) {
            width = previewHeight;
            height = previewWidth;
        }

        final double w = getWidth();
        final double h = getHeight();

        double scale;
        if (h / w < width / height) {
            scale = h / width;
        } else {
            scale = w / height;
        }

        width *= scale;
        height *= scale;

        final ViewGroup.LayoutParams params = getLayoutParams();
        params.width = (int) height;
        params.height = (int) width;
        setLayoutParams(params);
    }

    public Observable capture() {
        if (camera == null) {
            return Observable.error(new IllegalStateException("Camera is not initialized"));
        }
        // Orientation is set again before each capture, using the current facing.
        CameraUtils.setCameraOrientation(getContext(), facing, camera);
        return Observable.create(this::takePicture)
                .flatMap(data -> saveImage((byte[]) data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sizes come from getWidth and getHeight, so the view must already be laid out. The view's
     * height/width ratio is compared with each size's width/height, within 0.1, and among matching
     * sizes the one whose height is closest to the view height wins. Example: view 1080x1920 with
     * candidates 1920x1080, 1280x720 and 640x480 picks 1920x1080. If no size matches the ratio,
     * the closest height is chosen regardless of aspect. A null or empty list gives null.
     */
    private Size chooseSize(final List candidates, final int w, final int h) {
        final double ratio = (double) h / w;

        if (candidates == null) {
            return null;
        }

        Size optimal = null;
        double height, minHeight = Double.MAX_VALUE;
        for (final Size size : (List<Size>) candidates) {
            if (Math.abs((double) size.width / size.height - ratio) <= 0.1) {
                if (Math.abs(size.height - h) < minHeight) {
                    optimal = size;
                    minHeight = Math.abs(size.height - h);
                }
            }
        }

        if (optimal == null) {
            height = Double.MAX_VALUE;
            for (final Size size : (List<Size>) candidates) {
                if (Math.abs(size.height - h) < height) {
                    optimal = size;
                    height = Math.abs(size.height - h);
                }
            }
        }

        return optimal;
    }

    /**
     * An IOException from close is swallowed, and a null argument is ignored.
     */
    private void closeQuietly(final Closeable c) {
        if (c == null) {
            return;
        }

        try {
            c.close();
        } catch (final IOException e) {
        }
    }

    /**
     * If opening the camera or attaching the preview display fails, camera is left null and an
     * error dialog is shown. This casts the context to AppCompatActivity. setupCameraParameters
     * then returns early because camera is null.
     */
    private void openCamera(final boolean rear) {
        facing = CameraUtils.findCameraId(rear);

        try {
            camera = Camera.open(facing);
        } catch (final Exception e) {
            camera = null;
        }

        if (camera != null) {
            try {
                camera.setPreviewDisplay(getHolder());
            } catch (final IOException e) {
                e.printStackTrace();
                camera.release();
                camera = null;
            }
        }

        if (camera == null) {
            final FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            AlertDialogFragment.builder()
                    .setTitle(StringIds.cameraErrorTitle)
                    .setMessage(StringIds.cameraErrorMessage)
                    .setCancelable(true)
                    .build()
                    .show(fragmentManager, null);
            return;
        }
    }

    /**
     * Rotation is applied only in portrait. For the front camera, the angle is mirrored: 90
     * becomes 270, and 0 stays 0 because of the % 360.
     */
    private void processPicture(final byte[] data, final Context ctx, final ObservableEmitter callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            final Matrix mtx = new Matrix();
            int deg = CameraUtils.getDisplayOrientation(ctx, facing, camera);
            if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                deg = (360 - deg) % 360;
            }
            Logger.debug("create bitmap rotate: %d", deg);
            mtx.postRotate(deg);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
        }

        try {
            // The temp file's Uri is emitted and the stream completes. A failed save goes to
            // onError instead.
            callback.onNext(Uri.fromFile(dev_saveBitmapToTempFile(ctx, bitmap)));
            callback.onComplete();
        } catch (final IOException e) {
            callback.onError(e);
        }
    }

    private void setupCameraParameters() {
        if (camera == null) {
            return;
        }

        final Camera.Parameters params = camera.getParameters();

        zoomRatios = params.getZoomRatios();
        maxZoom = params.getMaxZoom();

        // Picture size and preview size are chosen separately from the same view dimensions. The
        // preview size also resizes the view before the parameters are applied.
        Size size = chooseSize(params.getSupportedPictureSizes(), getWidth(), getHeight());
        params.setPictureSize(size.width, size.height);
        Logger.debug("getPictureSize width: %d, size.height: %d", size.width, size.height);

        size = chooseSize(params.getSupportedPreviewSizes(), getWidth(), getHeight());
        Logger.debug("getPreviewSize width: %d, size.height: %d", size.width, size.height);
        adjustPreviewLayout(size.width, size.height);
        params.setPreviewSize(size.width, size.height);

        camera.setParameters(params);
        CameraUtils.setCameraOrientation(getContext(), facing, camera);
        // The preview starts only after the parameters and orientation have been set.
        camera.startPreview();
    }

    private ObservableSource saveImage(final byte[] data) {
        return saveImageAsync(getContext(), data);
    }

    private Observable saveImageAsync(final Context ctx, final byte[] data) {
        // A null byte array becomes an error Observable and is never decoded.
        if (data == null) {
            return Observable.error(new IllegalArgumentException("Camera data is null"));
        }

        return Observable.create(res -> processPicture(data, ctx, res))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a new file named with prefix tmp and suffix
     * .jpg. The stream is closed before the result is checked, so the file handle is released
     * whether compress succeeds or not, and a false result becomes an IOException.
     */
    private File dev_saveBitmapToTempFile(final Context ctx, final Bitmap bmp) throws IOException {
        final File file = File.createTempFile("tmp", ".jpg", ctx.getCacheDir());
        final FileOutputStream fos = new FileOutputStream(file);
        boolean result = false;
        result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        closeQuietly(fos);

        if (result == false) {
            Logger.warning("Unable to save image %s", file);
            throw new IOException("Bitmap#compress() returns false.");
        }

        Logger.info("Image was saved to %s", file);

        return file;
    }

    private void takePicture(final ObservableEmitter callback) {
        // The shutter and raw callbacks do nothing. Only the third callback, which receives the
        // JPEG data, emits into the stream.
        camera.takePicture(() -> {
                }, (final byte[] data, final Camera camera) -> {
                },
                (final byte[] data, final Camera camera) -> {
                    callback.onNext(data);
                    callback.onComplete();
                });
    }

    public boolean isCameraReady() {
        // Readiness is whatever CameraUtils.supportsTorch reports for the current camera field.
        return CameraUtils.supportsTorch(camera) == true;
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
        // stub
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // stub
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // After release the field is null, so setTorch and restartCamera do nothing and capture
        // returns an error until the camera is opened again.
        if (camera == null) {
            return;
        }

        camera.release();
        camera = null;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // All touches go to the scale detector, and its return value decides whether the event is
        // consumed.
        return scaleDetector.onTouchEvent(event);
    }

    public void restartCamera(final boolean rear) {
        if (camera == null) {
            return;
        }

        // The new camera starts unzoomed, so the zoom index is reset to match. The old camera is
        // stopped and released before the next one is opened.
        zoomIndex = 0;
        camera.stopPreview();
        camera.release();

        openCamera(rear);
        setupCameraParameters();
    }

    public void setTorch(final boolean on) {
        if (camera == null) {
            return;
        }

        final Camera.Parameters params = camera.getParameters();
        params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(params);
    }

    public void startCamera(final boolean rear) {
        openCamera(rear);
        setupCameraParameters();
    }
}
