/*
 * Static setters that write the tracker and presenter into a SignOutDialog's package-private
 * fields, replacing any earlier value.
 */
package com.torneno.sales.presentation.dialog.sign_out;

import app.analytics.AnalyticsTracker;

public abstract class SignOutDialogFieldInjector {
  public static void injectNoticeManager(SignOutDialog __instance, AnalyticsTracker noticeManager) {
    __instance.noticeManager = noticeManager;
  }

  public static void injectPresenter(SignOutDialog __instance, SignOutPresenter presenter) {
    __instance.presenter = presenter;
  }
}
