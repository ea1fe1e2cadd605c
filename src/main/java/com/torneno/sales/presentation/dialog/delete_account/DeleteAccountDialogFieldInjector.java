/*
 * Static setters that write the tracker and presenter into a DeleteAccountDialog's package-private
 * fields, replacing any earlier value without null checks.
 */
package com.torneno.sales.presentation.dialog.delete_account;

import app.analytics.AnalyticsTracker;

public abstract class DeleteAccountDialogFieldInjector {
  public static void injectNoticeManager(DeleteAccountDialog __instance,
      AnalyticsTracker noticeManager) {
    __instance.noticeManager = noticeManager;
  }

  public static void injectPresenter(DeleteAccountDialog __instance,
      DeleteAccountPresenter presenter) {
    __instance.presenter = presenter;
  }
}
