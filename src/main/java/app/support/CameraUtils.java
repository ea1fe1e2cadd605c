/*
 * Camera helpers for the legacy android.hardware.Camera API. The two static flags probe every
 * camera once, when the class is first loaded, and findCameraId chooses from them.
 * getDisplayOrientation combines the sensor's mounting angle with the current screen rotation, and
 * setCameraOrientation applies that result to the camera preview.
 */
package app.support;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

public abstract class CameraUtils
{
    public static final boolean hasFrontCamera = hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT),
            hasBackCamera = hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);

    private static boolean hasCameraFacing(int facing) {
        final int numOfCams = Camera.getNumberOfCameras();
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numOfCams; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return true;
            }
        }
        return false;
    }

    public static int getDisplayOrientation(Context context, int cameraId, Camera camera) {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        // Screen rotation in degrees; stays 0 for ROTATION_0 or any value not listed.
        int degress = 0;
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                degress = 90;
                break;
            case Surface.ROTATION_180:
                degress = 180;
                break;
            case Surface.ROTATION_270:
                degress = 270;
                break;
        }

        // Front cameras are mirrored, so the sum is negated: sensor 270 at rotation 0 gives (360 -
        // 270) % 360 = 90. Back cameras subtract: sensor 90 at rotation 90 gives (90 - 90 + 360) %
        // 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((info.orientation + degress) % 360)) % 360;
        } else {
            return (info.orientation - degress + 360) % 360;
        }
    }

    /**
     * Prefers front when asked and present, otherwise back, otherwise front, and -1 when neither
     * exists; the value returned is the facing constant.
     */
    public static int findCameraId(boolean preferFront) {
        final int cameraId;
        if (preferFront && hasFrontCamera) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else if (hasBackCamera) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (hasFrontCamera) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraId = -1;
        }

        return cameraId;
    }

    public static boolean supportsTorch(Camera camera) {
        if (camera.getParameters() == null) {
            return false;
        }

        final List<String> flashModes = camera.getParameters().getSupportedFlashModes();
        // False when no flash modes are reported or the torch mode is not among them.
        return !(flashModes == null || flashModes.size() == 0) && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public static void setCameraOrientation(Context context, int cameraId, Camera camera) {
        camera.setDisplayOrientation(getDisplayOrientation(context, cameraId, camera));
    }
}
