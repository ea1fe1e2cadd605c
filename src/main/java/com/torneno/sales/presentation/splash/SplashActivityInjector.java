/*
 * Static setters that write each dependency straight into SplashActivity's package-private fields.
 * The analytics tracker lands in the field named ga, and the text resource repository in
 * jAccountsRepository.
 */
package com.torneno.sales.presentation.splash;

import app.analytics.AnalyticsTracker;
import app.api.TextResourceRepository;
import app.prefs.AccountPrefs;

public abstract class SplashActivityInjector {

    public static void injectAccountPrefs(SplashActivity instance, AccountPrefs accountPrefs) {
        instance.accountPrefs = accountPrefs;
    }

    public static void injectAnalytics(SplashActivity instance, AnalyticsTracker analyticsTracker) {
        instance.ga = analyticsTracker;
    }

    public static void injectJAccountsRepository(SplashActivity instance, TextResourceRepository repository) {
        instance.jAccountsRepository = repository;
    }
}
