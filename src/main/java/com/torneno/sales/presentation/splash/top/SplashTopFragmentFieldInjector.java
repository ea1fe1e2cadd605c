/*
 * Static setters, one per field, that assign SplashTopFragment's package-visible @Inject fields ga
 * and viewModel from outside the instance.
 */
package com.torneno.sales.presentation.splash.top;

import app.analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SplashTopFragmentFieldInjector {
  public static void setAnalytics(SplashTopFragment instance, AnalyticsTracker ga) {
    instance.ga = ga;
  }

  public static void setViewModel(SplashTopFragment instance, SplashTopViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
