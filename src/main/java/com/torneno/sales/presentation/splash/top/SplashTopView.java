/*
 * Callbacks the splash model uses to make the screen open login or go on to the next step.
 */
package com.torneno.sales.presentation.splash.top;

import app.lifecycle.LifecycleHost;

public interface SplashTopView extends LifecycleHost {

  void openLogin();
  void showNext();

}
