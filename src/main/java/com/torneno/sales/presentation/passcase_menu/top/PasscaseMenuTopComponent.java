/*
 * Contract for a component that fills in the injectable fields of a PasscaseMenuTopFragment.
 */
package com.torneno.sales.presentation.passcase_menu.top;

public interface PasscaseMenuTopComponent {

  void inject(PasscaseMenuTopFragment fragment);
}
