/*
 * Asks for fine location for StoreMapFragment and sends the result back to it. If the permission
 * is already held, it goes straight on to attachLocationSettings. Otherwise the system request
 * uses code 2, and the result handler branches on the grant results. A grant calls
 * attachLocationSettings. A denial with no rationale to show calls
 * onLocationPermissionNeverAskAgain. Any other denial calls onLocationPermissionDenied.
 */
package com.torneno.sales.presentation.store_map;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

abstract class LocationPermissionHelper {

    private static final String[] locationPermissions = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationAccess(StoreMapFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), locationPermissions)) {
            fragment.attachLocationSettings();
        } else {
            // 2 is the request code of the location permission request
            fragment.requestPermissions(locationPermissions, 2);
        }
    }

    static void onRequestPermissionResult(StoreMapFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Matches the code sent in requestLocationAccess; results for other request codes are
            // ignored.
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.attachLocationSettings();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, locationPermissions)) {
                    fragment.onLocationPermissionNeverAskAgain();
                } else {
                    fragment.onLocationPermissionDenied();
                }
                break;
        }
    }
}
