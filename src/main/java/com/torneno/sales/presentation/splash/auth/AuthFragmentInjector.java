package com.torneno.sales.presentation.splash.auth;

/**
 * Injects the dependency fields of a SplashLoginAndSignUpFragment. Hilt_SplashLoginAndSignUpFragment
 * casts its generated component to this type.
 */
public interface AuthFragmentInjector {
    void inject(SplashLoginAndSignUpFragment fragment);
}
