/*
 * Base for PasscaseMenuTopFragment that connects it to a dependency component when the fragment is
 * attached. Both onAttach overloads build a wrapped component context once and then call inject,
 * which asks the lazily created FragmentComponentManager for its component and injects the
 * fragment's members a single time. getContext and onGetLayoutInflater hand out the wrapped
 * context, so inflated views see the component, and the default view model factory is also routed
 * through the component.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_PasscaseMenuTopFragment extends RxFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads without taking the lock on every read.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so when both onAttach overloads run for one attach the members are injected
   * only once.
   */
  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // Rejects an attach to an activity other than the one the existing wrapper was built on; a
    // first attach, with componentContext still null, always passes.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built once per fragment instance and reused on later attaches, which is why
    // the check above compares activities instead of rebuilding.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager.
   *
   * @return The ComponentManager to manage this fragment's component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component from the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns null while the fragment has no context, unless the get-context fix is disabled;
   * otherwise returns the component context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment's members once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the component is asked to inject, so a re-entrant inject during
      // injection does nothing.
      injected = true;
      ((PasscaseMenuTopComponent) generatedComponent()).inject((PasscaseMenuTopFragment) UnsafeCasts.<PasscaseMenuTopFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated for this fragment reach
    // the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
