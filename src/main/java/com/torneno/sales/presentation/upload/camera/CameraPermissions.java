/*
 * Runs the camera permission flow for UploadCameraFragment with PermissionsDispatcher utilities.
 * requestCameraPermission starts the camera at once when the permission is already held. Otherwise
 * it requests the permission under code 3, passing through the fragment's rationale hook when a
 * rationale should be shown. handlePermissionResult maps the result for that code to showing the
 * camera, the never-ask-again dialog or the denied dialog.
 */
package com.torneno.sales.presentation.upload.camera;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class CameraPermissions {
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };

    private static final class CameraRationaleCallback implements PermissionRequest {
        /**
         * Weak so that a pending rationale callback does not keep a destroyed fragment alive; a
         * cleared reference makes proceed and cancel do nothing.
         */
        private final WeakReference<UploadCameraFragment> fragmentRef;

        private CameraRationaleCallback(UploadCameraFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            final UploadCameraFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Uses the same request code that handlePermissionResult checks.
            fragment.requestPermissions(CAMERA_PERMISSIONS, 3);
        }

        /**
         * A declined rationale counts as a denial.
         */
        @Override
        public void cancel() {
            final UploadCameraFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onCameraPermissionDenied();
        }
    }

    static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    static void handlePermissionResult(UploadCameraFragment fragment, int requestCode, int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
                    fragment.onCameraPermissionNeverAskAgain();
                } else {
                    fragment.onCameraPermissionDenied();
                }
                break;
        }
    }

    static void requestCameraPermission(UploadCameraFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            fragment.showCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
                // onShowRationalForCamera calls proceed() at once, so this path also requests the
                // permission immediately.
                fragment.onShowRationalForCamera(new CameraRationaleCallback(fragment));
            } else {
                fragment.requestPermissions(CAMERA_PERMISSIONS, 3);
            }
        }
    }
}
