package com.torneno.sales.presentation.notification.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Hilt base for NotificationDetailFragment. It builds the fragment's component context on attach
 * and fills the injected fields once per instance.
 */
abstract class Hilt_NotificationDetailFragment extends RxFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first read in fragmentComponentManager sees a manager fully
   * built by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). Both onAttach overloads call it, and only the first call may inject.
   */
  private boolean injected = false;

  /**
   * Returns the componentManager that manages the component.
   */
  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * In AndroidX, onAttach(Context) also reaches onAttach(Activity) when the host is an activity,
   * so both paths run. The null and flag checks turn the repeats into no-ops.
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
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // Passes only if no context is stored yet, or if the stored wrapper's activity is this same
    // activity. A fragment reattached to a different activity fails here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once. Later attaches reuse this wrapper, which is why the check above compares
      // against it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Without the flag, a detached fragment reports null like a plain fragment. With the flag, the
    // stored wrapper is returned even when there is no host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private boolean disableGetContextFix;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component must implement NotificationDetailInjector, or the cast below throws
   * ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection cannot inject a second time.
      injected = true;
      ((NotificationDetailInjector) generatedComponent())
          .injectNotificationDetailFragment(
              (NotificationDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context instead of the default inflater's
    // own.
    return defaultInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
