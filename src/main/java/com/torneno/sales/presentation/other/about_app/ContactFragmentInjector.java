/*
 * Static setter that fills ContactFragment's package-private ga field before it logs its screen.
 */
package com.torneno.sales.presentation.other.about_app;

import app.analytics.AnalyticsTracker;

public abstract class ContactFragmentInjector {
  public static void setAnalytics(ContactFragment fragment, AnalyticsTracker analytics) {
    fragment.ga = analytics;
  }
}
