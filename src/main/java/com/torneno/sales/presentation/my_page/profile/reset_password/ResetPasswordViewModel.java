package com.torneno.sales.presentation.my_page.profile.reset_password;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;

/**
 * View model of password reset screen.
 */
public abstract class ResetPasswordViewModel extends BaseObservable implements LifecycleAware {
    /**
     * URL loaded first into the web view.
     */
    public abstract String getResetUrl();

    /**
     * The screen attaches itself through attachView; LifecycleAware.attach hands the host on to it.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }

    /**
     * Along with getPassword, this answers HTTP auth challenges from the loaded page.
     */
    public abstract String getUsername();

    public abstract String getPassword();
}
