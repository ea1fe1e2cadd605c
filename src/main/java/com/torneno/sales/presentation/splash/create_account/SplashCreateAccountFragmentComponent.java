/*
 * Injects members into a SplashCreateAccountFragment, called once on attach.
 */
package com.torneno.sales.presentation.splash.create_account;

public interface SplashCreateAccountFragmentComponent {
    void inject(SplashCreateAccountFragment fragment);
}
