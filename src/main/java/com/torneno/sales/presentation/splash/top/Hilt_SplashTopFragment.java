/*
 * Hooks Hilt field injection into SplashTopFragment's lifecycle. Either onAttach overload wraps
 * the host context once and then injects the fragment through the component held by a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflation from this fragment resolve against its component.
 * componentManager is shared across threads through double-checked locking. componentContext and
 * injected are set once and never reset, so injection runs at most once per instance.
 */
package com.torneno.sales.presentation.splash.top;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_SplashTopFragment extends RxFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so if both onAttach overloads run for one attach, the fields are
   * still injected only once.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Attaching again to a different activity than the one already wrapped fails the state check,
    // because the wrapper and the injected fields belong to the first host.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both even if the
    // base context has changed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and null is returned, unless the flag read at first
    // wrap says to keep returning the existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment are created through Hilt's
    // factory, with the fragment's own factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The component is cast to SplashTopFragmentInjector, which fills the @Inject fields of the
    // concrete SplashTopFragment.
    if (!injected) {
      injected = true;
      ((SplashTopFragmentInjector) generatedComponent()).inject(
          (SplashTopFragment) UnsafeCasts.<SplashTopFragment>unsafeCast(this));
    }
  }


  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper context, so views inflated for this fragment can reach
    // its component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
