/*
 * Static setters that assign StoreListFragment's package-visible @Inject fields ga and viewModel,
 * one field per method.
 */
package com.torneno.sales.presentation.store_list;

import app.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class StoreListFragmentFieldInjector {
  public static void setAnalytics(StoreListFragment instance, AnalyticsTracker ga) {
    instance.ga = ga;
  }

  public static void setViewModel(StoreListFragment instance, StoreListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
