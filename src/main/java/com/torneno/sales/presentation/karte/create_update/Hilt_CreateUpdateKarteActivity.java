package com.torneno.sales.presentation.karte.create_update;

import P4.c_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of CreateUpdateKarteActivity that builds its component lazily and injects into the activity
 * once.
 */
abstract class Hilt_CreateUpdateKarteActivity extends RxAppCompatActivity implements c_2{
  private volatile N4.a_2 componentManager;

  private final Object componentManagerLock = new Object();


  public P4.b_2 componentManager() {
    return componentManagerInternal();
  }

  protected N4.a_2 createComponentManager() {
    return new N4.a_2(this);
  }

  /**
   * Double-checked locking: the volatile field plus the lock ensure only one component manager is
   * created across threads.
   */
  public final N4.a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;
  private N4.g_2 savedStateHandleHolder;

  Hilt_CreateUpdateKarteActivity() {
    super();
    // Registering in the constructor makes injection run as soon as a context is available, during
    // super.onCreate, before subclass fields are used.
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
   * Only runs when the application implements P4.b_2. Otherwise the holder stays null and
   * onDestroy skips it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof P4.b_2) {
      savedStateHandleHolder = componentManagerInternal().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return M4.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The guard makes repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      final CreateUpdateKarteComponent component = ((CreateUpdateKarteComponent)generatedComponent());
      final CreateUpdateKarteActivity activity = (CreateUpdateKarteActivity) P4.e_2.a(this);
      component.inject(activity);
    }
  }

}
