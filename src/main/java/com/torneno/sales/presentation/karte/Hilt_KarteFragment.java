/*
 * Base for KarteFragment that sets up a Hilt fragment component and injects the fragment's fields
 * on attach. Both onAttach overloads wrap the host context once and then call inject, which runs
 * at most once per instance. The component manager is created lazily and shared by
 * componentManager and generatedComponent. getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment's component, and view model creation goes through Hilt's fragment
 * factory.
 */
package com.torneno.sales.presentation.karte;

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

abstract class Hilt_KarteFragment extends RxFragment implements GeneratedComponentManagerHolder {
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Volatile so the double-checked read in fragmentComponentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject during one attach, and this flag stops the second call
     * from injecting again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    // Lazily creates the component manager with double-checked locking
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
        ContextWrapper wrappedContext = componentContext;
        // componentContext is built only once, so the fragment must stay with its first activity;
        // attaching to another one fails this check with IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Later attaches reuse the wrapper and the fix flag read on the first attach.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper if it is missing; once built, it is returned even while detached when
        // the fix is disabled.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to Hilt's fragment factory, which then decides how this
        // fragment's view models are created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fields of KarteFragment only once
    protected void inject() {
        if (!injected) {
            injected = true;
            ((KarteFragmentInjector) generatedComponent())
                    .injectKarteFragment(UnsafeCasts.<KarteFragment>unsafeCast(this));
        }
    }


    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated for this fragment see its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
