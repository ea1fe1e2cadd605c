/*
 * Hilt base for the alert dialog: on attach it wraps the fragment's context once and injects the
 * fragment once, through a component manager created lazily. getContext and the layout inflater
 * hand out context wrappers tied to this fragment, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.torneno.sales.presentation.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that sets up Hilt injection for {@link AlertDialogFragment}.
 */
abstract class HiltAppCompatDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach or first getContext call, then kept.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * volatile with componentLock gives double-checked creation, so concurrent callers share one
     * manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to once.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context applicationContext = componentContext;
        // Attaching to a different activity fails this check, because the wrapper still points at
        // the first one.
        Preconditions.checkState(
                applicationContext == null || FragmentComponentManager.findActivity(applicationContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set together, only on the first call.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the component manager. This is already called by {@link #componentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Make sure we don't return a Fragment context.
    @Override
    public Context getContext() {
        // Return null while the fragment has no context, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is returned, created here if needed.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts fail unless the component implements AlertDialogComponent and this instance is an
     * AlertDialogFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AlertDialogComponent component = ((AlertDialogComponent) generatedComponent());
            component.inject(((AlertDialogFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone lets views inflated here reach this fragment's component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
