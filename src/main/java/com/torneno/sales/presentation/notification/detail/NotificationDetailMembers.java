/*
 * Static setters that assign the fragment's package-private tracker, repository holder and view
 * model fields. onViewCreated reads the tracker and view model, so both must be set before it
 * runs.
 */
package com.torneno.sales.presentation.notification.detail;

import app.analytics.AnalyticsTracker;

import app.api.PrescriptionApiHolder;

public abstract class NotificationDetailMembers {

  public static void setTracker(NotificationDetailFragment instance, 
      AnalyticsTracker tracker) {
    instance.ga = tracker;
  }

  public static void setJActionsRepository(NotificationDetailFragment instance, 
      PrescriptionApiHolder JActionsRepository) {
    instance.jActionsRepository = JActionsRepository;
  }

  public static void setViewModel(NotificationDetailFragment instance, 
      NotificationDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
