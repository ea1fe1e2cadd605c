/*
 * Sets up Hilt injection for the change-password fragment. A lazily created
 * FragmentComponentManager supplies the component. On attach, the fragment wraps its context and
 * injects itself once through MyPageChangePasswordFragmentInjector. Layout inflaters and the
 * default ViewModel factory are routed through the same component.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyPageChangePasswordFragment extends RxFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in fragmentComponentManager sees a fully built
     * manager from any thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private ContextWrapper componentContext;

    /** Set once the fragment has been injected, so injection runs only once. */
    private boolean injected;

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    /** Returns the cached component manager, creating it on first use. */
    public final FragmentComponentManager fragmentComponentManager() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager that {@link #fragmentComponentManager()} caches. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and null is returned, unless an earlier
        // initialization read the fix as disabled; otherwise the wrapped context is built on
        // demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        ContextWrapper wrappedContext = componentContext;
        // A fragment re-attached to a different activity would keep a wrapper for the old one, so
        // this fails fast when the stored wrapper's activity differs.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated through it reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this; the flag makes any later call a no-op, so fields are
     * injected once per instance.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyPageChangePasswordFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<MyPageChangePasswordFragment>unsafeCast(this));
        }
    }
}
