package com.torneno.sales.presentation.splash.create_account;

import N4.f_2;

import P4.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment base that builds the component manager and injects this fragment's fields when it is
 * attached.
 */
abstract class Hilt_SplashCreateAccountFragment extends RxFragment implements P4.c_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    @Override
    public P4.b_2 componentManager() {
        return fragmentComponentManager();
    }

    
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        initializeComponentContext();
        inject();
    }

    /**
     * Double-checked locking with the volatile field, so the manager is created at most once and
     * other threads see it fully built.
     */
    public final f_2 fragmentComponentManager() {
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

        P4.d_2.c(componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Set only once; later attaches keep the first wrapped context and flag.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = J4.a_2.a(super.getContext());
        }
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null rather than
        // building a wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M4.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((SplashCreateAccountFragmentComponent) generatedComponent()).injectFragment((SplashCreateAccountFragment) e_2.a(this));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so this fragment inflates with the context from f_2.c rather than
        // the one it received.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
