/*
 * Callbacks the delete-account presenter uses for errors and success.
 */
package com.torneno.sales.presentation.dialog.delete_account;

import app.lifecycle.LifecycleHost;

public interface DeleteAccountView extends LifecycleHost {
    void showApiErrorDialog(String title, String errorMessage);
    void showSplashTop();
}
