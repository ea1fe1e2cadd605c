/*
 * Static setters assigning the fragment's package-private viewModel and tracker; onViewCreated
 * dereferences both, so these must run first.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import app.analytics.AnalyticsTracker;

public abstract class PasscaseMenuTopFragmentInjector {

  public static void setViewModel(PasscaseMenuTopFragment to, PasscaseMenuTopViewModel viewModel) {
    to.viewModel = viewModel;
  }

  public static void setTracker(PasscaseMenuTopFragment to, AnalyticsTracker tracker) {
    to.tracker = tracker;
  }
}
