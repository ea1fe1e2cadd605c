package com.torneno.sales.presentation.upload.camera;

import J4.a_2;

import P4.b_2;
import P4.c_2;
import P4.d_2;
import P4.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Hilt base class for UploadCameraFragment that wraps the fragment's context and injects it on
 * attach.
 */
abstract class Hilt_UploadCameraFragment extends RxFragment implements c_2 {
  private ContextWrapper componentContext;

  private volatile N4.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Both onAttach overloads initialise the context and inject; the null check and the injected
   * flag make repeated calls harmless.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final N4.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected N4.f_2 createComponentManager() {
    return new N4.f_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity, because the wrapped context still points at the
    // first activity.
    d_2.c(wrapper == null || N4.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created only once; disableGetContextFix is read from the context available at
    // that moment.
    if (componentContext == null) {
      componentContext = N4.f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as the base class does, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return M4.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UploadCameraFragment_GeneratedInjector) generatedComponent()).inject(((UploadCameraFragment) e_2.a(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component-aware context, so views inflated by this fragment
    // receive it.
    return inflater.cloneInContext(N4.f_2.c(inflater, this));
  }
}
