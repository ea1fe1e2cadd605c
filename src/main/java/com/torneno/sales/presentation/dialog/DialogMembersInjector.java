/*
 * Static helpers that assign an AccountPrefs to the presenter field and an AnalyticsTracker to the
 * qrCodeSource field of a QrDialogFragment.
 */
package com.torneno.sales.presentation.dialog;

import app.analytics.AnalyticsTracker;

import app.prefs.AccountPrefs;

public abstract class DialogMembersInjector {

    public static void injectPresenter(QrDialogFragment instance, AccountPrefs presenter) {
        instance.presenter = presenter;
    }

    public static void injectDependency(QrDialogFragment instance, AnalyticsTracker qrCodeSource) {
        instance.qrCodeSource = qrCodeSource;
    }

}
