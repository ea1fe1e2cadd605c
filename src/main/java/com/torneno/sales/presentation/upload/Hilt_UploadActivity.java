package com.torneno.sales.presentation.upload;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base class for UploadActivity that sets up the Hilt component and injects the activity's fields.
 */
abstract class Hilt_UploadActivity extends RxAppCompatActivity implements P4.c_2 {
  private volatile N4.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UploadActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // This listener fires when the activity gets its context, before onCreate's body runs, so
    // injected fields are set before UploadActivity uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private N4.g_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof P4.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public P4.b_2 componentManager() {
    return getComponentManager();
  }

  public final N4.a_2 getComponentManager() {
    // Double-checked locking: the volatile field plus the lock ensure the component manager is
    // created at most once across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected N4.a_2 createComponentManager() {
    return new N4.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return M4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      ((UploadActivity_GeneratedInjector) generatedComponent()).inject(((UploadActivity) P4.e_2.a(this)));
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
    // The holder is only set when the application implements P4.b_2, so it may still be null here.
    N4.g_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
