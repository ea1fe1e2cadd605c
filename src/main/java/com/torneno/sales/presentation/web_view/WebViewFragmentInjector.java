/*
 * Writes WebViewFragment's package-private injected fields directly, so it has to live in the same
 * package.
 */
package com.torneno.sales.presentation.web_view;

import app.analytics.AnalyticsTracker;

public abstract class WebViewFragmentInjector {

    public static void injectGa(WebViewFragment screen, AnalyticsTracker ga) {
        screen.ga = ga;
    }

    public static void injectViewModel(WebViewFragment screen, WebViewModel viewModel) {
        screen.viewModel = viewModel;
    }
}
