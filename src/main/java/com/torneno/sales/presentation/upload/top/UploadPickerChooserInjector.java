/*
 * Sets the fragment's two package-private injected fields directly, so it must stay in the
 * fragment's package.
 */
package com.torneno.sales.presentation.upload.top;

import app.analytics.AnalyticsTracker;

public abstract class UploadPickerChooserInjector {
    public static void injectGa(UploadPickerChooserFragment screen, AnalyticsTracker ga) {
        screen.ga = ga;
    }

    public static void injectViewModel(UploadPickerChooserFragment screen, UploadPickerViewModel viewModel) {
        screen.viewModel = viewModel;
    }
}
