/*
 * Hilt base for the mail-address change fragment: when the fragment attaches it wraps the host
 * context in a component-aware wrapper once, then injects the fragment's dependencies once through
 * the fragment component. A lazily created component manager is shared by generatedComponent,
 * inject and componentManager. getContext, layout inflation and the default ViewModel factory all
 * pass through Hilt helpers, so views and ViewModels see the wrapped context. Either onAttach
 * variant must run before getContext can return the wrapper.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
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

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_MyPageChangeMailAddressFragment extends RxFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards; the Activity variant of onAttach relies on
   * it still being null before that first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper; getContext consults it when the fragment is not
   * attached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in getComponentManagerImpl publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated onAttach calls, from either variant, inject only once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerImpl();
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is non-null when the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The first null check skips the lock once the manager exists; the second check inside the lock
   * stops two racing threads from each creating one.
   */
  public final FragmentComponentManager getComponentManagerImpl() {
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
    // Re-attaching is allowed only to the same activity the existing wrapper was built on; a
    // fragment kept across a new activity fails this state check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook; the default binds the manager to this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerImpl().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the superclass context is null, so this returns null rather than wrapping
    // null, unless the flag disables that, in which case it falls through and initializes.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is used, with the superclass factory passed along as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component is cast to MyPageChangeMailAddressInjector and this to the concrete subclass;
   * unsafeCast is needed because this abstract class is not statically that subclass.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection does not inject twice.
      injected = true;
      ((MyPageChangeMailAddressInjector) generatedComponent())
          .injectFragment((MyPageChangeMailAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so views inflated for this fragment get a context tied
    // to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
