/*
 * Checks and requests fine location permission for HomeActivity and routes the outcome back to it.
 * requestLocationPermission enables geofencing push at once when the permission is already held;
 * otherwise it asks the system with request code 0. onLocationPermissionResult handles only that
 * code and calls back success, a plain denial or never-ask-again.
 */
package com.torneno.sales.presentation.home;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

abstract class LocationPermissions {
    private final static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    static void requestLocationPermission(HomeActivity activity) {
        // If we have permission, enable geofencing
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.enableGeofencingPush();
        } else {
            // The result arrives through the activity's permission callback, which should forward
            // it to onLocationPermissionResult with this same code.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 0);
        }
    }

    static void onLocationPermissionResult(HomeActivity activity,
                                           int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.enableGeofencingPush();
                } else {
                    boolean showRationale = PermissionUtils.shouldShowRequestPermissionRationale(
                            activity, LOCATION_PERMISSIONS);
                    // No rationale after a denial means the system will no longer show the prompt,
                    // so the never-ask-again path is taken.
                    if (!showRationale) {
                        activity.onLocationPermissionNeverAskAgain();
                    } else {
                        activity.onLocationPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
