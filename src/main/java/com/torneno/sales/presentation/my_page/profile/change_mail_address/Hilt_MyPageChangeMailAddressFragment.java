package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import managers.ComponentManager;

import components.ComponentManagerProvider;
import components.GeneratedComponent;
import components.Preconditions;
import components.UnsafeCasts;

import flags.ContextFixes;

import factories.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base class that attaches this fragment to its generated component. Injection runs on attach, so
 * injected fields are set before any view callback.
 */
abstract class Hilt_MyPageChangeMailAddressFragment extends RxFragment implements GeneratedComponent {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ComponentManagerProvider componentManager() {
    return getComponentManagerImpl();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Double-checked locking: the volatile field makes the finished manager visible to other
   * threads, and the lock makes sure createComponentManager runs at most once.
   */
  public final ComponentManager getComponentManagerImpl() {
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

    ContextWrapper wrappedContext = componentContext;
    // The wrapper keeps its first context, so a second attach is only allowed to the same
    // activity.
    Preconditions.check(
        wrappedContext == null || ComponentManager.unwrapActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once per instance; later attaches reuse the same wrapper.
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixes.isDisabled(super.getContext());
    }
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerImpl().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null. Unless the fix is disabled, null is returned
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((MyPageChangeMailAddressInjector) generatedComponent())
          .injectFragment((MyPageChangeMailAddressFragment) UnsafeCasts.cast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-aware context.
    return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
  }
}
