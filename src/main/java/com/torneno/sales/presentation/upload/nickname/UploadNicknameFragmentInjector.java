/*
 * Writes the nickname fragment's injected fields directly, reaching them through package-private
 * access from this package.
 */
package com.torneno.sales.presentation.upload.nickname;

import app.analytics.AnalyticsTracker;

public abstract class UploadNicknameFragmentInjector {

    public static void injectAnalyticsTracker(UploadNicknameFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(UploadNicknameFragment fragment, NicknameViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
