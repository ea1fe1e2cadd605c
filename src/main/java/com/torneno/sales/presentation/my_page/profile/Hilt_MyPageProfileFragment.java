/*
 * Makes the profile fragment a Hilt injection target on top of RxFragment. On attach it wraps the
 * host context in a component-aware wrapper, then injects the fragment's members once through the
 * component that a lazily built FragmentComponentManager supplies. getContext hands out that
 * wrapper, onGetLayoutInflater clones the inflater onto a wrapper of its own, and the default
 * ViewModel factory is routed through Hilt. The concrete subclass must be MyPageProfileFragment,
 * since inject casts this to it.
 */
package com.torneno.sales.presentation.my_page.profile;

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

abstract class Hilt_MyPageProfileFragment extends RxFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and then reused, so every later getContext call returns this same
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the wrapper is first built, so getContext returns null before the first
     * attach.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in fragmentComponentManager sees a fully built manager;
     * it is created at most once, under componentManagerLock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Once detached the framework context is null and this returns null; only when
        // disableGetContextFix is set does it fall through and return the wrapper kept from the
        // earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The null check means the wrapper and disableGetContextFix are computed only on the first
        // attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // androidx calls onAttach(Activity) from inside super.onAttach(context), so inject has
        // usually run already and the injected flag turns this call into a no-op.
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper wrapper = componentContext;
        // Fails when a fragment that already holds a wrapper is attached to a different activity,
        // as happens if one instance is retained across hosts.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before the call so a second attach never injects twice.
            injected = true;
            ((MyPageProfileFragmentInjector) generatedComponent()).injectMembers((MyPageProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to the fragment's component rather
        // than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-aware ViewModels be created through the fragment's default provider, with the
        // framework factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
