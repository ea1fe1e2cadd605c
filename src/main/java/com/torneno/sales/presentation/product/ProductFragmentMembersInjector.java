/*
 * Static setters for ProductFragment's package-private viewModel and tracker; onViewCreated
 * dereferences both, so they must be set first.
 */
package com.torneno.sales.presentation.product;

import app.analytics.AnalyticsTracker;

public abstract class ProductFragmentMembersInjector {

  public static void setViewModel(ProductFragment to, ProductViewModel viewModel) {
    to.viewModel = viewModel;
  }

  public static void setTracker(ProductFragment to, AnalyticsTracker tracker) {
    to.tracker = tracker;
  }
}
