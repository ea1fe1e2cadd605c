/*
 * Static setters that fill AboutAppFragment's package-private ga and viewModel fields, which its
 * onViewCreated reads.
 */
package com.torneno.sales.presentation.other.about_app;

import app.analytics.AnalyticsTracker;

public abstract class AboutAppFragmentInjector {
  public static void setAnalytics(AboutAppFragment fragment, AnalyticsTracker analytics) {
    fragment.ga = analytics;
  }

  public static void setViewModel(AboutAppFragment fragment, AboutAppViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
