/*
 * Callbacks the view model uses to drive the mail-address screen: mismatch display, confirmation
 * request, progress dialog and exit. Through its parent interfaces it also supplies the context,
 * Rx lifecycle transformer and dialog listener.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import app.lifecycle.LifecycleHost;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import androidx.fragment.app.DialogFragment;

public interface MyPageChangeMailAddressView extends LifecycleHost, AlertDialogFragment.DialogListenerProvider
{
    void clearInputMismatch();
    void exitFragment();
    void requestUpdateMailAddressConfirmation();
    void showMailInputMismatch();
    void showProgressDialog(DialogFragment fragment, boolean show);
}
