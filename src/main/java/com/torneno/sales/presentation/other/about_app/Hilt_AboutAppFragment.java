/*
 * Base for AboutAppFragment that injects its dependencies when it attaches. Both onAttach
 * overloads build a context wrapper once and then call inject, which a flag limits to one run per
 * instance. inject takes the component from a lazily built FragmentComponentManager and passes the
 * fragment to AboutAppFragmentComponent.inject. getContext and onGetLayoutInflater return contexts
 * wrapped by FragmentComponentManager, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.torneno.sales.presentation.other.about_app;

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

abstract class Hilt_AboutAppFragment extends RxFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept; getContext returns it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that, once lazyComponentManager publishes the manager, other threads see it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once from the base context and used only by getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject, since both onAttach overloads can run during one attach.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  /**
   * Double-checked locking. The first read skips the lock once the manager exists, and the second
   * read inside the lock keeps two threads from each creating one.
   */
  public final FragmentComponentManager lazyComponentManager() {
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
   * Protected, so a subclass can supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Ensure that the Context has not changed between attaches.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    initializeComponentContext();

    inject();
  }

  /**
   * Only the first call wraps a context; later calls keep it, which is why onAttach(Activity)
   * checks that the activity is unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, so null is returned instead of the kept wrapper,
    // unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the flag before injecting, so a repeated onAttach returns at once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutAppFragmentComponent) generatedComponent())
              .inject((AboutAppFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapped context, so views inflated for this fragment get
    // FragmentComponentManager's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
