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

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * An {@link AppCompatDialogFragment} with Hilt support.
 */
abstract class HiltSexDialog extends AppCompatDialogFragment
        implements c_2 {

    /**
     * Set once, on first need, and kept for the fragment's lifetime. The check in
     * onAttach(Activity) relies on it staying null until the first attach.
     */
    private ContextWrapper componentContext;
    private boolean contextFixEnabled;

    /**
     * Volatile so the double-checked creation in {@link #componentManager()} publishes a fully
     * built manager to other threads.
     */
    private volatile f_2 componentManagerInstance;

    private final Object componentLock = new Object();

    /**
     * Never reset, so injection happens at most once per instance, across both onAttach overloads
     * and any later re-attach.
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
            componentContext = f_2.b(super.getContext(), /* fragment= */ this);
            contextFixEnabled = a_2.a(super.getContext());
        }
    }

    /**
     * Returns the component manager for this fragment, creating it on first use.
     */
    public final f_2 componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both pass the first check still
                // create only one manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the component manager. This method can be overridden if the component manager
     * needs to be wrapped.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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
     * Wraps the default factory so view models can be provided by Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from {@code onAttach} after the component context is initialized; injects this
     * fragment only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SexDialogComponent) generatedComponent()).inject(
                    e_2.a(this));
        }
    }

    /**
     * Clones the inflater so that it uses the fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
