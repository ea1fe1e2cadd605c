/*
 * Sets the fragment's accountsRepository field from outside its class; this works only because
 * that field is package-private and this class shares its package.
 */
package com.torneno.sales.presentation.splash.auth;

import app.api.TextResourceRepository;

/**
 * Assigns SplashLoginAndSignUpFragment's package-private injected field.
 */
public abstract class SplashLoginAndSignUpFragmentMembersInjector {

    public static void setAccountsRepository(SplashLoginAndSignUpFragment instance, TextResourceRepository accountsRepository) {
        instance.accountsRepository = accountsRepository;
    }
}
