/*
 * Interface the generated component is cast to for injecting a SignOutDialog.
 */
package com.torneno.sales.presentation.dialog.sign_out;

public interface SignOutDialogInjector {
  void inject(SignOutDialog signOutDialog);
}
