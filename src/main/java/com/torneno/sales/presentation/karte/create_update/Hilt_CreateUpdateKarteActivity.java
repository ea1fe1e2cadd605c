/*
 * Base activity that connects CreateUpdateKarteActivity to Dagger Hilt. The constructor registers
 * a context-available listener, so inject runs during super.onCreate, before the subclass's
 * onCreate body continues. The component manager is created lazily, once, under a lock. After
 * onCreate, the SavedStateHandleHolder gets default creation extras, and it is cleared in
 * onDestroy. The ViewModel factory is wrapped so Hilt can create view models.
 */
package com.torneno.sales.presentation.karte.create_update;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

abstract class Hilt_CreateUpdateKarteActivity extends RxAppCompatActivity implements GeneratedComponentManagerHolder{
  /**
   * volatile, so a manager set inside the lock is seen by threads that check it without taking the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();


  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
   * check stops two threads from each creating one.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Guard so inject fills fields at most once; any later call does nothing.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_CreateUpdateKarteActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only runs when the application is a component manager. Otherwise the holder stays null and
   * onDestroy skips it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // A holder still marked invalid gets the activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-managed view models can be created, with super's factory
    // as the fallback for others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component built by the manager must implement CreateUpdateKarteComponent, or this cast
      // throws ClassCastException.
      final CreateUpdateKarteComponent component = ((CreateUpdateKarteComponent)generatedComponent());
      // inject takes the concrete activity type, so this base instance is cast to it.
      final CreateUpdateKarteActivity activity = (CreateUpdateKarteActivity) UnsafeCasts.unsafeCast(this);
      component.inject(activity);
    }
  }

}
