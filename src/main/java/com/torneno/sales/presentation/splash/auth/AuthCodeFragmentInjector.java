package com.torneno.sales.presentation.splash.auth;

/**
 * Injects the dependency fields of an OAuthCallbackFragment. Hilt_OAuthCallbackFragment casts its
 * generated component to this type.
 */
public interface AuthCodeFragmentInjector {
    void inject(OAuthCallbackFragment fragment);
}
