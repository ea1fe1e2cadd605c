/*
 * Static setters that write the five package-private dependency fields of OAuthCallbackFragment,
 * so this class must stay in that fragment's package. Each one stores its argument as given, with
 * no null or repeat check, and a later call replaces the earlier value.
 */
package com.torneno.sales.presentation.splash.auth;

import app.analytics.AnalyticsTracker;
import app.api.AccountRepository;
import app.api.TextResourceRepository;
import app.api.UserRepository;
import app.prefs.AccountPrefs;

/**
 * Assigns OAuthCallbackFragment's package-private injected fields. Each setter is named after the
 * field it sets.
 */
public abstract class OAuthCallbackMembersInjector {

    /**
     * signIn reads the client id and secret from this during onCreate, so it must be assigned
     * before then.
     */
    public static void setOAuthRepository(OAuthCallbackFragment instance, TextResourceRepository oAuthRepository) {
        instance.oAuthRepository = oAuthRepository;
    }

    public static void setAccountsRepository(OAuthCallbackFragment instance, UserRepository accountsRepository) {
        instance.accountsRepository = accountsRepository;
    }

    public static void setSessionStore(OAuthCallbackFragment instance, AccountRepository sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void setLoginStatusManager(OAuthCallbackFragment instance, AnalyticsTracker loginStatusManager) {
        instance.loginStatusManager = loginStatusManager;
    }

    /**
     * signIn stores the access token through this object, and onFailed clears it.
     */
    public static void setSignUpRepository(OAuthCallbackFragment instance, AccountPrefs signUpRepository) {
        instance.signUpRepository = signUpRepository;
    }
}
