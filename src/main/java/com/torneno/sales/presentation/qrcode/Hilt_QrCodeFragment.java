/*
 * Base class of QrCodeFragment that wires it into Hilt dependency injection. On attach it wraps
 * the context once, then injects the fragment through QrCodeComponent once; the component manager
 * is created lazily and shared through generatedComponent. getContext and the layout inflater hand
 * out the wrapped context instead of the plain one.
 */
package com.torneno.sales.presentation.qrcode;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

abstract class Hilt_QrCodeFragment extends RxFragment implements GeneratedComponentManagerHolder {

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * volatile so the double-checked creation in lazyComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;
    /**
     * Guards inject so fields are set only on the first attach.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the lazily created {@link FragmentComponentManager}.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // Checked once without the lock for the common case and again inside it, so concurrent
        // callers create only one manager.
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
        // A second attach is allowed only to the same activity; attaching to a different one fails
        // the state check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Wraps the context only once; the fix flag is read from the same base context at that
        // time.
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned unless the fix flag is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the inject call, so any later call skips injection.
            injected = true;
            ((QrCodeComponent) generatedComponent()).inject((QrCodeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around the wrapped context, so views this fragment inflates see
        // that context.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
