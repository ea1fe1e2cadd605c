/*
 * Static setters that fill the fragment's package-private fields analyticsTracker and viewModel,
 * one field per method, with the instance passed in.
 */
package com.torneno.sales.presentation.splash.create_account;

import app.analytics.AnalyticsTracker;

public abstract class SplashCreateAccountFragmentMembersInjector {

    public static void injectAnalyticsTracker(SplashCreateAccountFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(SplashCreateAccountFragment instance, SplashCreateAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
