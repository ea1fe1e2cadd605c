package com.torneno.sales.presentation.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;

abstract class HiltMessageDialog extends RxAppCompatDialogFragment
        implements GeneratedComponentManagerHolder {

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
    private volatile FragmentComponentManager componentManagerInstance;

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

    /**
     * Returns the component manager for this fragment, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while componentContext is still null, or when the stored
        // context leads back to this same activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager. This method can be overridden if the component manager
     * needs to be wrapped.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from {@code onAttach} after the component context is initialized; injects this
     * fragment only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MessageDialogComponent) generatedComponent())
                    .inject((MessageDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Clones the inflater so that it uses the fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
