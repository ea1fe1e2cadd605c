package com.torneno.sales.presentation.dialog;

import J4.a_2;

import P4.c_2;
import P4.d_2;
import P4.e_2;

import N4.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltQrDialogFragment extends DataBindingDialogFragment {
    private ContextWrapper componentContext;
    private boolean contextFixEnabled;
    /**
     * Never reset, so both onAttach overloads and any re-attach inject this instance at most once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while componentContext is still null, or when the stored
        // context leads back to this same activity.
        d_2.c(
                componentContext == null
                        || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), /* fragment= */this);
            contextFixEnabled = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix disabled gives null; otherwise the stored context is returned,
        // even after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Called from {@code onAttach} after the component context is initialized; injects this
     * fragment only once.
     */
    @Override
    protected void inject() {
        // The result of e_2.a(this) is cast to c_2 and QrDialogFragment, so any other subclass
        // throws ClassCastException during attach.
        if (!injected) {
            injected = true;
            ((QrDialogFragmentInjector) ((c_2) e_2.a(this))
                    .generatedComponent()).inject((QrDialogFragment) e_2.a(this));
        }
    }

    /**
     * Clones the inflater so that it uses the fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                f_2.c(inflater, this));
    }
}
