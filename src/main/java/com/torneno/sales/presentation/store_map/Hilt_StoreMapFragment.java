/*
 * Base of StoreMapFragment that links it to a dependency component. On attach it wraps the host
 * context in a component context once, then injects the fragment's fields once through
 * StoreMapFragmentInjector. The component manager is created lazily under a lock and shared by
 * componentManager and generatedComponent. getContext and the layout inflater both hand out
 * component-wrapped contexts, so views inflated here and context lookups reach the component.
 * ViewModel creation goes through the factory that DefaultViewModelFactories returns for this
 * fragment.
 */
package com.torneno.sales.presentation.store_map;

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

abstract class Hilt_StoreMapFragment extends RxFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked lazy creation publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject(); when both run for one attach, this flag turns the
     * second call into a no-op.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The unlocked check avoids locking after creation; the check inside the lock stops two
        // threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates and returns the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is null. Later attaches must come from
        // the same activity, since the wrapper built earlier is reused and not rebuilt.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once per fragment; the get-context flag is read at the same moment from the
        // same base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, for example after detach, this returns null unless the fix is
        // disabled; with the fix disabled the stored wrapper is returned even then.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment's dependencies through the generated component, once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a call to inject() during injection does nothing.
            injected = true;
            ((StoreMapFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<StoreMapFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Wraps the context of the {@link LayoutInflater} created by the super implementation
     * with the component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
