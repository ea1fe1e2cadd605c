/*
 * Holds the attached about view and the navigator. openContact pushes a new ContactFragment
 * through that navigator, so setNavigator must be called before the first click. getVersion
 * returns a fixed string.
 */
package com.torneno.sales.presentation.other.about_app;

import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

import android.view.View;

public class AboutAppViewModelImpl extends AboutAppViewModel {
    private FragmentNavigator navigator;
    private AboutAppView view;

    // region LifecycleAware
    @Override
    public void attach(LifecycleHost host) {
        // The host must implement AboutAppView, or the cast throws ClassCastException.
        setView((AboutAppView)host);
    }
    // endregion

    // region AboutAppViewModel
    @Override
    public void openContact(View view) {
        // The clicked view is not used; each call opens a new contact screen.
        navigator.openFragment(ContactFragment.newInstance());
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }
    @Override
    public String getVersion() {
        return "2.5.1";
    }
    // endregion

    public void setView(AboutAppView view) {
        this.view = view;
    }
}
