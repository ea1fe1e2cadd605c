/*
 * Runs the camera permission flow for QrCodeFragment with request code 1: requestCameraPermission
 * shows the camera at once when permission is held, offers a rationale callback when the platform
 * says one should be shown, and otherwise asks the system. handlePermissionResult maps the answer
 * for that code to showCamera, a never-ask-again path or a denial path. The retry callback holds
 * the fragment weakly so a pending rationale does not keep it alive.
 */
package com.torneno.sales.presentation.qrcode;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class CameraPermissions {

    private static final String[] PERMISSIONS = {android.Manifest.permission.CAMERA};

    static String[] getPermissions() {
        return PERMISSIONS;
    }

    static void handlePermissionResult(QrCodeFragment fragment, int requestCode, int[] grantResults) {
        // Only request code 1, the one this class sends, is handled; any other code is ignored.
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.showCamera();
                } else {
                    // Denied with no rationale left to show is treated as a permanent refusal;
                    // denied with a rationale still available is a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
                        fragment.onCameraPermissionNeverAskAgain();
                    } else {
                        fragment.onCameraPermissionDenied();
                    }
                }
                break;
        }
    }

    static void requestCameraPermission(QrCodeFragment fragment) {
        final String[] permissions = PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), permissions)) {
            fragment.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
            fragment.onShowRationalForCamera(new PermissionRetryCallback(fragment));
        } else {
            fragment.requestPermissions(permissions, 1);
        }
    }

    private static final class PermissionRetryCallback implements PermissionRequest {

        /**
         * Weak so a pending rationale callback does not keep the fragment in memory.
         */
        private final WeakReference fragmentRef;

        private PermissionRetryCallback(final QrCodeFragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        @Override
        public void proceed() {
            // Does nothing once the fragment has been collected.
            final QrCodeFragment fragment = (QrCodeFragment) this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(CameraPermissions.getPermissions(), 1);
        }

        /**
         * A declined rationale counts as a denial.
         */
        @Override
        public void cancel() {
            final QrCodeFragment fragment = (QrCodeFragment) this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onCameraPermissionDenied();
        }
    }

}
