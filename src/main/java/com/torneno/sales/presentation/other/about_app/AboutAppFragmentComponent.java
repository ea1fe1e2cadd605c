/*
 * Entry point that injects an AboutAppFragment; Hilt_AboutAppFragment.inject calls it.
 */
package com.torneno.sales.presentation.other.about_app;

public interface AboutAppFragmentComponent  {
  void inject(AboutAppFragment fragment);
}
