/*
 * Static setters that assign the fragment's package-private tracker and view model fields;
 * onViewCreated uses both, so they must be set before it runs.
 */
package com.torneno.sales.presentation.notification.top;

import app.analytics.AnalyticsTracker;

public abstract class NotificationListMembers {

  public static void setTracker(NotificationListFragment instance, 
      AnalyticsTracker tracker) {
    instance.ga = tracker;
  }

  public static void setViewModel(NotificationListFragment instance,
      NotificationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
