/*
 * Callbacks the sign-out presenter uses for errors and success.
 */
package com.torneno.sales.presentation.dialog.sign_out;

import app.lifecycle.LifecycleHost;

public interface SignOutView extends LifecycleHost {
    void showApiErrorDialog(String title, String message);
    void showSplashTop();
}
