/*
 * Entry point that Hilt_NewsTabFragment.inject calls on the generated component to fill in the
 * fragment.
 */
package com.torneno.sales.presentation.notification.top;

public interface NewsTabInjector {
  void injectNewsTabFragment(NewsTabFragment newsTabFragment);
}
