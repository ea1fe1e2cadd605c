/*
 * Operations the nickname view model needs from its screen: lifecycle binding, a loading dialog it
 * can later dismiss, and error display.
 */
package com.torneno.sales.presentation.upload.nickname;

import androidx.fragment.app.DialogFragment;

import app.lifecycle.LifecycleHost;

public interface NicknameView extends LifecycleHost {

    DialogFragment showLoadingDialog();

    void dismissLoadingDialog(DialogFragment dialog);

    void showApiErrorDialog(String errorMessage, String debugMessage);
}
