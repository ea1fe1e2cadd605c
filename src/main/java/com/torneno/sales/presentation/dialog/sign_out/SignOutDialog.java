/*
 * Dialog that confirms sign-out. Its sign-out button forwards clicks to the injected presenter,
 * which calls showApiErrorDialog on failure or showSplashTop on success. Success is tracked and
 * posted as a SignOutEvent on the default EventBus.
 */
package com.torneno.sales.presentation.dialog.sign_out;

import app.resources.LayoutIds;

import app.analytics.AnalyticsTracker;

import app.databinding.SignOutDialogBaseBinding;

import events.SignOutEvent;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

public class SignOutDialog extends SignOutDialogHiltBase implements SignOutView {

    public static SignOutDialog newInstance() {
        return new SignOutDialog();
    }

    /**
     * Set by SignOutDialogFieldInjector and null until the Hilt base injects.
     */
    SignOutPresenter presenter;
    AnalyticsTracker noticeManager;

    private SignOutDialogBaseBinding binding;

    @Override
    public Context getContext() {
        // Returns the hosting activity instead of the Hilt wrapper, and the presenter uses it for
        // strings and its API observer.
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialogSignOut;
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void setup(ViewDataBinding binding) {
        this.binding = (SignOutDialogBaseBinding) binding;
        // Attached first, because the presenter's logout dereferences its view.
        presenter.attachView(this);
        this.binding.setSignOutModel(presenter);
        noticeManager.trackScreen(AnalyticsTracker.ScreenName.SIGNOUT_NOTICE);

        this.binding.signOutButton.setOnClickListener(view -> this.presenter.onClick(view));
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        app.support.ErrorMessages.showErrorDialog(this, title, message, "");
    }

    @Override
    public void showSplashTop() {
        noticeManager.trackEvent(AnalyticsTracker.EventData.signoutEvent());
        // Only posts the event; subscribers decide what follows.
        EventBus.getDefault().post(new SignOutEvent());
    }
}
