/*
 * Observable model bound to the splash layout. Implementations turn login and next clicks into
 * view calls and receive their view through attach.
 */
package com.torneno.sales.presentation.splash.top;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

public abstract class SplashTopViewModel extends BaseObservable implements LifecycleAware {

  public abstract void onLoginClick();
  public abstract void onNextClick();
}
