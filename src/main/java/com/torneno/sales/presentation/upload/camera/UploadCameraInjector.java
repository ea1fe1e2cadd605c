/*
 * Static setters that assign UploadCameraFragment's package-private analytics tracker and view
 * model fields.
 */
package com.torneno.sales.presentation.upload.camera;

import app.analytics.AnalyticsTracker;

public abstract class UploadCameraInjector {
    public static void setGa(UploadCameraFragment f, AnalyticsTracker tracker) {
        f.ga = tracker;
    }
    public static void setViewModel(UploadCameraFragment f, CameraViewModelBase vm) {
        f.viewModel = vm;
    }
}
