/*
 * Assigns the fragment's package-private viewModel and analyticsTracker fields directly. Both must
 * be set before onViewCreated, which uses them without null checks.
 */
package com.torneno.sales.presentation.upload.image;

import app.analytics.AnalyticsTracker;

public abstract class UploadImageEditFragmentInjector {

    public static void injectAnalyticsTracker(UploadImageEditFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(UploadImageEditFragment fragment, UploadImageEditViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
