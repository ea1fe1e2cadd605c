/*
 * Callbacks the top view model uses to show its dialogs.
 */
package com.torneno.sales.presentation.my_page.top;

import app.lifecycle.LifecycleHost;

public interface MyPageTopView extends LifecycleHost {

    void showApiErrorDialog(String title, String errorMessage);

    void showSignOutDialog();
}
