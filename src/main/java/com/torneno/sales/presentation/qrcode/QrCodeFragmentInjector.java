/*
 * Static setters that assign QrCodeFragment's package-private analytics tracker and view model
 * fields from outside the fragment.
 */
package com.torneno.sales.presentation.qrcode;

import app.analytics.AnalyticsTracker;

public abstract class QrCodeFragmentInjector {

    public static void injectAnalytics(QrCodeFragment qrCodeFragment, AnalyticsTracker analyticsTracker) {
        qrCodeFragment.ga = analyticsTracker;
    }

    public static void injectViewModel(QrCodeFragment qrCodeFragment, QrCodeViewModel viewModel) {
        qrCodeFragment.viewModel = viewModel;
    }
}
