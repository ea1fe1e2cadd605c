/*
 * Static setters that place campaign prefs, the analytics tracker and the view model into
 * HomeTabFragment's package-visible fields; the view model must be set before onViewCreated uses
 * it.
 */
package com.torneno.sales.presentation.home;

import app.analytics.AnalyticsTracker;
import app.prefs.CampaignPrefs;

public abstract class HomeTabFragmentInjections {

    public static void injectEcMaintenancePrefs(HomeTabFragment instance, CampaignPrefs ecMaintenancePrefs) {
        instance.ecMaintenancePrefs = ecMaintenancePrefs;
    }

    public static void injectAnalyticsTracker(HomeTabFragment instance, AnalyticsTracker analyticsTracker) {
        instance.ga = analyticsTracker;
    }

    public static void injectViewModel(HomeTabFragment instance, BaseHomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
