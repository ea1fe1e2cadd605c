/*
 * Connects ClaimTicketFragment to Hilt. At attach time it builds a context wrapper around the host
 * and injects the fragment's fields through ClaimTicketFragmentComponent, at most once. One lazily
 * created FragmentComponentManager serves both generatedComponent and componentManager. The
 * wrapper made on the first attach is what getContext returns afterwards. Inflaters and the
 * default ViewModel factory are also routed through Hilt, and extending RxFragment provides
 * bindToLifecycle for Rx subscriptions.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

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

abstract class Hilt_ClaimTicketFragment extends RxFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the check outside the lock in getComponentManager sees a manager that is
     * completely constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Taken from the platform flag when the wrapper is first made. If true, getContext keeps
     * returning the wrapper after detachment.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, and this flag limits field injection to a single run.
     */
    private boolean injected = false;

    private ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager () {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager () {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override public void onAttach (Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet. It fails when the fragment comes back attached to an
        // activity other than the one its wrapper was built for.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override public void onAttach (Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are both set only on the first call and are reused
        // afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the Hilt-wrapped context while the fragment is attached.
    @Override public Context getContext () {
        // With the fix enabled, a detached fragment reports null, as the base Fragment would,
        // rather than returning its wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to Hilt as the fallback when building
        // ViewModels owned by this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the component call, so the second onAttach path finds it true and
        // skips injection.
        if (!injected) {
            injected = true;
            ((ClaimTicketFragmentComponent) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views it inflates can reach this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
