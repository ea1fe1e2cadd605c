/*
 * The fragment's component is cast to this type so that inject can fill SplashTopFragment's
 * fields.
 */
package com.torneno.sales.presentation.splash.top;

public interface SplashTopFragmentInjector {
  void inject(SplashTopFragment fragment);
}
