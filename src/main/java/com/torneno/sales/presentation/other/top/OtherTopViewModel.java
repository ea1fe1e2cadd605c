/*
 * Observable base for the Other top screen's handler. It declares the click callbacks the layout
 * binds to. It also routes LifecycleAware.attach into attachView, so the fragment and generic
 * lifecycle code reach the same setup.
 */
package com.torneno.sales.presentation.other.top;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

public abstract class OtherTopViewModel extends BaseObservable implements LifecycleAware {
    public abstract void setNavigator(FragmentNavigator navigator);

    /**
     * The screen attaches itself through attachView; LifecycleAware.attach hands the host on to it.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }

    public abstract void onFaqClick(View view);
    public abstract void onPrivacyClick(View view);
    public abstract void onTermsClick(View view);
    public abstract void onAboutAppClick(View view);
    public abstract void onDeleteAccountClick(View view);
}
