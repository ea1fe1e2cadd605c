package com.torneno.sales.presentation.notification.top;

import N4.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Hilt base for NotificationListFragment. It sets up the component context on attach and injects
 * the fields at most once per instance.
 */
abstract class Hilt_NotificationListFragment extends RxFragment
    implements P4.c_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread skipping the lock still reads a completely built manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject() call. The other onAttach overload then finds it and skips injection.
   */
  private boolean injected = false;

  /**
   * Returns the componentManager that manages the component.
   */
  @Override
  public P4.b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Under AndroidX this runs together with onAttach(Activity) for activity hosts. Both call the
   * same guarded setup, so nothing happens twice.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the componentManager that manages the component, creating it on first use.
   */
  public final f_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // Accepts a first attach, or a repeat attach whose stored wrapper gives this activity through
    // f_2.d. A different activity fails the check.
    P4.d_2.c(
        contextWrapper == null
            || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Assigned once. It is also the wrapper the attach check inspects on later calls.
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = J4.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the generated component, which can be downcast into the real component type when the
   * superclass return type is not sufficient.
   *
   * @return A component, as managed by {@link #componentManager()}.
   */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the flag is off and there is no host context, null is returned. If it is on, the stored
    // wrapper is returned regardless.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private boolean disableGetContextFix;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return M4.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast below throws ClassCastException unless the component implements
   * NotificationListInjector.
   */
  protected void inject() {
    if (!injected) {
      // Assigned ahead of the injection call, so re-entry cannot inject twice.
      injected = true;
      ((NotificationListInjector) generatedComponent())
          .injectNotificationListFragment(
              (NotificationListFragment) P4.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the context from f_2.c, not the one the default inflater carries.
    return defaultInflater.cloneInContext(
        f_2.c(defaultInflater, this));
  }
}
