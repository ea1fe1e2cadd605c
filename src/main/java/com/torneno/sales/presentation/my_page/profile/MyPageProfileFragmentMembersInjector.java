/*
 * Static setters that write dependencies straight into the fragment's package-private viewModel
 * and ga fields; nothing is checked, so a null value is stored as is.
 */
package com.torneno.sales.presentation.my_page.profile;

import app.analytics.AnalyticsTracker;

public abstract class MyPageProfileFragmentMembersInjector {
  public MyPageProfileFragmentMembersInjector() {
  }

  public static void injectViewModel(final MyPageProfileFragment targetInstance,
      final MyPageProfileViewModel viewModelValue) {
    targetInstance.viewModel = viewModelValue;
  }

  public static void injectAnalyticsTracker(final MyPageProfileFragment targetInstance,
      final AnalyticsTracker analyticsTrackerValue) {
    targetInstance.ga = analyticsTrackerValue;
  }
}
