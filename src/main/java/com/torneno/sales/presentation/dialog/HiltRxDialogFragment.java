/*
 * Hilt base for the data-binding dialog, built on RxDialogFragment: on attach it wraps the context
 * once and injects the fragment once through a lazily created component manager. getContext and
 * the layout inflater return wrappers tied to this fragment, and the ViewModel factory goes
 * through Hilt. componentManager and componentManagerInstance return the same cached manager, the
 * first under the broader GeneratedComponentManager type.
 */
package com.torneno.sales.presentation.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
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

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Base class that sets up Hilt injection for {@link DataBindingDialogFragment}.
 */
abstract class HiltRxDialogFragment extends RxDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach or getContext call and reused afterwards.
     */
    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * volatile plus componentLock gives double-checked lazy creation of a single manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManagerInstance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context applicationContext = componentContext;
        // Fails if the fragment is attached again to another activity while keeping its first
        // wrapper.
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
            // Set together with the wrapper and only once.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    // Make sure we don't return a Fragment context.
    @Override
    public Context getContext() {
        // Return null while the fragment has no context, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is returned, created on demand.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts fail unless the component implements DataBindingDialogComponent and this instance is a
     * DataBindingDialogFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            DataBindingDialogComponent component = ((DataBindingDialogComponent) generatedComponent());
            component.inject(((DataBindingDialogFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper that reaches the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInstance() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
