/*
 * Forwards each click straight to the view stored by attach.
 */
package com.torneno.sales.presentation.splash.top;

import app.lifecycle.LifecycleHost;

public class SplashTopViewModelImpl extends SplashTopViewModel {

  private SplashTopView view;

  public void setView(SplashTopView view) {
    this.view = view;
  }

  @Override
  public void attach(LifecycleHost host) {
    // The host must be a SplashTopView, or the cast throws ClassCastException.
    setView((SplashTopView) host);
  }

  @Override
  public void onLoginClick() {
    // If a click arrives before attach, view is still null and this throws NullPointerException.
    view.openLogin();
  }

  @Override
  public void onNextClick() {
    view.showNext();
  }
}
