package com.torneno.sales.presentation.other.top;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.support.FragmentNavigator;

/**
 * Bound as the layout's handler, and each click method receives the clicked View. setNavigator
 * must be called before any click that opens a page.
 */
public abstract class OtherTopViewModel extends BaseObservable implements LifecycleAware {
    public abstract void setNavigator(FragmentNavigator navigator);

    public abstract void onFaqClick(View view);
    public abstract void onPrivacyClick(View view);
    public abstract void onTermsClick(View view);
    public abstract void onAboutAppClick(View view);
    public abstract void onDeleteAccountClick(View view);
}
