/*
 * Adds Hilt member injection to BasicDialogFragment on top of DataBindingDialogFragment. On attach
 * it builds, once, a ContextWrapper that ties the host context to this fragment, then fetches a
 * BasicDialogFragmentInjector from the generated component and injects itself once. getContext and
 * onGetLayoutInflater both hand out that wrapper, so lookups and inflated views go through it.
 */
package com.torneno.sales.presentation.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltBasicDialogFragment extends DataBindingDialogFragment {
    /**
     * Built on first attach or first getContext call and never replaced, so it stays tied to the
     * first host context.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the flag only when componentContext is built; getContext reads it only when the
     * host context is null.
     */
    private boolean contextFixEnabled;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach passes only if it is to the same activity the existing wrapper was built on;
        // a different activity fails this check.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and a false flag this returns null; otherwise it returns the
        // wrapper, building it here if attach has not yet done so.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Called from {@code onAttach} after the component context is initialized; injects this
     * fragment only once.
     */
    @Override
    protected void inject() {
        // This is cast to GeneratedComponentManagerHolder and BasicDialogFragment, so any other subclass
        // throws ClassCastException during attach.
        if (!injected) {
            // The flag is set before the injector call, so a call that throws is not retried on a
            // later attach.
            injected = true;
            ((BasicDialogFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject((BasicDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Clones the inflater so that it uses the fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
