/*
 * Builds the Hilt/Dagger application component lazily and runs its one-time member injection when
 * the application is created. The ApplicationComponentManager holds a supplier that builds
 * DaggerAppComponent with this application as the context. generatedComponent() asks the manager
 * for that component, and injectMembers() casts it to AppInitializer and passes this application
 * to it.
 */
package com.torneno.sales;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.resources.AppInitializer;

abstract class BaseApplication extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }
  /**
   * Guards injectMembers so initialization runs at most once per instance, even if it is called
   * again.
   */
  private boolean injected = false;
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((AppInitializer) generatedComponent()).initialize(UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so a subclass that calls super.onCreate() first can
    // use injected fields right after that call.
    injectMembers();
    super.onCreate();
  }
}
