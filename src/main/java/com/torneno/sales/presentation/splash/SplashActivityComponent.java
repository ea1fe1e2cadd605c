/*
 * Declares the injection entry point that fills SplashActivity's package-private dependency
 * fields.
 */
package com.torneno.sales.presentation.splash;

public interface SplashActivityComponent {
    void inject(SplashActivity activity);
}
