/*
 * Entry point that injects a ContactFragment; Hilt_ContactFragment.inject calls it.
 */
package com.torneno.sales.presentation.other.about_app;

public interface ContactFragmentComponent  {
  void inject(ContactFragment fragment);
}
