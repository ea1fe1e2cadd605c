/*
 * Gives the create-account fragment its Hilt wiring. On attach it wraps the host context with
 * FragmentComponentManager, then injects the fragment's members once through
 * SplashCreateAccountFragmentComponent. The component manager is built lazily, with double-checked
 * locking on a volatile field, so concurrent callers share a single instance. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 * initializeComponentContext must run before getContext can return a wrapper, and the injected
 * flag keeps repeated attaches from injecting twice.
 */
package com.torneno.sales.presentation.splash.create_account;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_SplashCreateAccountFragment extends RxFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and reused afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext still returns
     * the wrapper after the fragment has lost its context.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    @Override
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Checked once without the lock for speed, and again under the lock so only one thread
        // creates the manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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

        // A fragment attached again must resolve to the same activity its existing wrapper was
        // built from; otherwise this fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, as a plain fragment would, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModel factories, falling back to the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call to inject does nothing.
            injected = true;
            ((SplashCreateAccountFragmentComponent) generatedComponent()).inject((SplashCreateAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so this fragment inflates with the context from createContextWrapper rather than
        // the one it received.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
