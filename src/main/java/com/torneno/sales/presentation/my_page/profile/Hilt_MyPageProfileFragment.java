package com.torneno.sales.presentation.my_page.profile;

import N4.f_2;

import P4.b_2;
import P4.c_2;
import P4.d_2;
import P4.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base that wires dependency injection into the profile fragment. Fields are injected once, on the
 * first attach, and the context is wrapped.
 */
abstract class Hilt_MyPageProfileFragment extends RxFragment implements
        c_2 {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag recorded at first attach says to keep
        // returning the wrapped context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Builds the wrapper once. Later calls keep the first wrapper and flag even if the
        // fragment attaches again.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = J4.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final f_2 fragmentComponentManager() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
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
        // A repeated attach must come from the same activity the existing wrapper was built on.
        // The first attach has no wrapper yet and always passes.
        d_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps members from being injected twice.
        if (!injected) {
            injected = true;
            ((MyPageProfileFragmentInjector) generatedComponent()).injectMembers((MyPageProfileFragment) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context instead of changing the shared
        // inflater.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M4.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
