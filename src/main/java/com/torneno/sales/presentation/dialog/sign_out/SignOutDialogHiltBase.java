/*
 * Fragment base for the sign-out dialog that, on attach, wraps the context in a Hilt component
 * context and injects the dialog's fields once through the generated component. getContext and the
 * layout inflater expose that wrapper, so layouts inflated here use the component context.
 */
package com.torneno.sales.presentation.dialog.sign_out;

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

abstract class SignOutDialogHiltBase extends DataBindingDialogFragment {
  /**
   * Made once, lazily, and kept while the fragment lives.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context at the same moment the wrapper is built.
   */
  private boolean disableGetContextFix;

  /**
   * Prevents double injection, since androidx Fragment.onAttach(Context) calls onAttach(Activity)
   * when hosted by an activity.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super first, so super.getContext() is available for the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Throws IllegalStateException when reattached to an activity different from the wrapper's.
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
    // Once detached this returns null, unless the flag disables that and the old wrapper is
    // returned.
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
      ((SignOutDialogInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((SignOutDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a clone so the inflated views get a wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
