/*
 * Bindable contract for the about screen. The fragment attaches itself, sets a navigator and
 * forwards the contact button to openContact, and getVersion returns a version string.
 */
package com.torneno.sales.presentation.other.about_app;

import app.lifecycle.LifecycleAware;
import app.support.FragmentNavigator;

import android.view.View;

import androidx.databinding.BaseObservable;

abstract public class AboutAppViewModel extends BaseObservable implements LifecycleAware {

    abstract public void openContact(View view);

    abstract public void setNavigator(FragmentNavigator navigator);

    abstract public String getVersion();
}
