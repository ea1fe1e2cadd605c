/*
 * Static setters that fill the fragment's package-private view model and analytics fields, which
 * onViewCreated then uses.
 */
package com.torneno.sales.presentation.my_page.warranty;

import app.analytics.AnalyticsTracker;

public abstract class WarrantyFragmentInjector {
    public static void injectViewModel(WarrantyFragment fragment, WarrantyViewModel model) {
        fragment.viewModel = model;
    }

    public static void injectAnalytics(WarrantyFragment fragment, AnalyticsTracker t) {
        fragment.ga = t;
    }
}
