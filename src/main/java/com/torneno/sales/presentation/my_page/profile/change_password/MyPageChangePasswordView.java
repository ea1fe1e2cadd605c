/*
 * Callbacks the view model uses to drive the screen: progress and confirmation dialogs, error
 * styling, navigation and closing. It also supplies an Rx lifecycle through LifecycleHost, a
 * dialog listener, and a Context for resources.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

public interface MyPageChangePasswordView extends LifecycleHost, AlertDialogFragment.DialogListenerProvider {

    void showProgressDialog(DialogFragment dialog, boolean show);

    void showCurrentPassWordError();

    void showNewPassWordError();

    void clearEditTextBackGroundFilters();

    void onForgotPassWord();

    void exitFragment();

    void requestUpdatePasswordConfirmation();

    @Override
    Context getContext();
}
