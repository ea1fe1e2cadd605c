/*
 * Static setters that assign StoreInfoFragment's package-visible @Inject fields, the analytics
 * tracker and the detail view model, one field per method.
 */
package com.torneno.sales.presentation.store_list;

import app.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StoreInfoFragmentFieldInjector {
  public static void setAnalytics(StoreInfoFragment instance, AnalyticsTracker ga) {
    instance.ga = ga;
  }

  public static void setViewModel(StoreInfoFragment instance,
      StoreInfoViewModel storeInfoViewModel) {
    instance.storeInfoViewModel = storeInfoViewModel;
  }
}
