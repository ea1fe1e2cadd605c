/*
 * Static setter for the view model's package-private analyticsTracker, which onKarteClick uses.
 */
package com.torneno.sales.presentation.my_page.top;

import app.analytics.AnalyticsTracker;

public abstract class MyPageTopViewModelInjector {

    public static void injectAnalyticsTracker(MyPageTopViewModelImpl viewModel, AnalyticsTracker analyticsTracker) {
        viewModel.analyticsTracker = analyticsTracker;
    }

}
