/*
 * Reset-screen view model. It reads the reset URL, username and password from a
 * TextResourceRepository on every call and keeps the view attached to it.
 */
package com.torneno.sales.presentation.my_page.profile.reset_password;

import app.api.TextResourceRepository;

import app.lifecycle.LifecycleHost;

import logging.Logger;

/**
 * Implementation of view model of password reset screen.
 */
public class ResetPasswordViewModelImpl extends ResetPasswordViewModel {

    private final TextResourceRepository repository;
    private ResetPasswordView view;

    /**
     * Every getter reads from this repository, so it has to be non-null.
     */
    public ResetPasswordViewModelImpl(TextResourceRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(LifecycleHost view) {
        // Throws ClassCastException if the host is not a ResetPasswordView.
        setView((ResetPasswordView) view);
    }

    @Override
    public String getUsername() {
        Logger.log(repository.getHelpUrl());
        return repository.getHelpUrl();
    }

    @Override
    public String getPassword() {
        Logger.log(repository.getPrivacyUrl());
        return repository.getPrivacyUrl();
    }

    @Override
    public String getResetUrl() {
        Logger.log(repository.getAboutUrl());
        return repository.getAboutUrl();
    }

    public void setView(ResetPasswordView view) {
        this.view = view;
    }
}
