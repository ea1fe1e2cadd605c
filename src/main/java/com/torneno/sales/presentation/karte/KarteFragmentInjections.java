/*
 * Static setters that place the analytics tracker and the KarteListViewModel into KarteFragment's
 * package-visible fields.
 */
package com.torneno.sales.presentation.karte;

import app.analytics.AnalyticsTracker;

public abstract class KarteFragmentInjections {

    public static void injectAnalyticsTracker(KarteFragment instance, AnalyticsTracker analyticsTracker) {
        instance.ga = analyticsTracker;
    }

    public static void injectViewModel(KarteFragment instance, KarteListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
