/*
 * Injects WebViewFragment's fields through a Hilt fragment component when the fragment attaches,
 * and serves a context wrapped around the host's. Each onAttach overload builds that wrapper once
 * and then calls inject, which the injected flag limits to one injection. The component manager is
 * created lazily with double-checked locking, and generatedComponent goes through it. getContext,
 * onGetLayoutInflater and the default view model factory all reuse the same component context.
 */
package com.torneno.sales.presentation.web_view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_WebViewFragment extends RxFragment
    implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  private volatile FragmentComponentManager componentManager;
  /**
   * Lock for the double check in componentManager(); once the volatile field is set, reads need no
   * lock.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads can fire for a single attach, because AndroidX's onAttach(Context)
   * calls onAttach(Activity), so this flag stops a second injection.
   */
  private boolean injected = false;
  // ContextWrapper that contains the correct base Context
  private ContextWrapper componentContext;

  // Whether the getContext() fix is disabled.
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() { if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so only one thread creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Accepts the first attach or a reattach to the same activity; a different activity fails,
    // because the wrapper keeps its first base context.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper and the fix flag are both taken from the first base context seen and are never
    // refreshed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context and with the fix enabled, there is nothing to wrap yet.
    if (disableGetContextFix || super.getContext() != null) {
      // Lazily builds the wrapper, so calls made before onAttach reaches
      // initializeComponentContext still get it.
      initializeComponentContext();
      return componentContext;
    } else {
      return null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call does nothing.
      injected = true;
      ((WebViewFragmentComponent) generatedComponent()).injectFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views against a wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
