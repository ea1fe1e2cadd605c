/*
 * Interface the generated component is cast to when injecting a DeleteAccountDialog.
 */
package com.torneno.sales.presentation.dialog.delete_account;

public interface DeleteAccountDialogInjector {
  void inject(DeleteAccountDialog deleteAccountDialog);
}
