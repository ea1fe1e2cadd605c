/*
 * Static setters that write the fragment's package-private analyticsTracker and viewModel fields
 * during injection.
 */
package com.torneno.sales.presentation.my_page.top;

import app.analytics.AnalyticsTracker;

public abstract class MyPageTopFragmentInjector {

    public static void injectAnalyticsTracker(MyPageTopFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(MyPageTopFragment fragment, MyPageTopViewModel viewModel) {
        fragment.viewModel = viewModel;
    }



}
