/*
 * Fragment base for the maintenance dialog that wraps the fragment's context in a Hilt component
 * context on attach and injects the dialog's presenter through the generated component. The
 * wrapper, built once, is returned by getContext and used by the layout inflater, so layouts
 * inflated here resolve against the component context.
 */
package com.torneno.sales.presentation.dialog.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torneno.sales.presentation.dialog.DataBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class MaintenanceDialogHiltBase extends DataBindingDialogFragment {
  /**
   * Built lazily on first attach or getContext and kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Captured once, together with the wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Needed because androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an
   * activity, so injection would otherwise run twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super first, so the base context exists when the wrapper is made.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Fails with IllegalStateException when an existing wrapper belongs to another activity than
    // the one now attaching.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless the flag disables this and the cached wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  // Injects the dialog's fields once through the generated component.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceDialogInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((MaintenanceDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
