/*
 * Fragment base that, on attach, wraps the fragment's context in a Hilt component context and
 * injects the delete-account dialog's fields through the generated component. getContext and the
 * layout inflater then hand out that wrapper, so views inflated by the dialog see the component
 * context. The wrapper is built once and kept for the fragment's lifetime.
 */
package com.torneno.sales.presentation.dialog.delete_account;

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

abstract class DeleteAccountDialogHiltBase extends DataBindingDialogFragment {
  /**
   * Created lazily on first attach or getContext and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, alongside the wrapper, from the base context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject, because androidx Fragment.onAttach(Context) itself calls onAttach(Activity)
   * when hosted by an activity, so both overloads run on one attach.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, as
    // happens when a retained fragment is reattached elsewhere.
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
    // After detach super.getContext() is null, and null is returned unless the flag disables this,
    // in which case the stale wrapper is still returned.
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
      ((DeleteAccountDialogInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((DeleteAccountDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so the inflated layout gets a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
