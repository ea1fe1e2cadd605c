/*
 * Dialog that confirms account deletion. Its confirm button forwards clicks to the injected
 * presenter, which calls back showApiErrorDialog on failure or showSplashTop on success. Success
 * is tracked and posted as an AccountDeletedEvent on the default EventBus.
 */
package com.torneno.sales.presentation.dialog.delete_account;

import app.resources.LayoutIds;

import app.analytics.AnalyticsTracker;

import app.databinding.DeleteAccountBindingBase;

import events.AccountDeletedEvent;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountDialog extends DeleteAccountDialogHiltBase implements DeleteAccountView {

    public static DeleteAccountDialog newInstance() {
        return new DeleteAccountDialog();
    }

    /**
     * Assigned by DeleteAccountDialogFieldInjector and still null until the Hilt base has
     * injected.
     */
    DeleteAccountPresenter presenter;
    AnalyticsTracker noticeManager;

    private DeleteAccountBindingBase binding;

    @Override
    public Context getContext() {
        // Returns the hosting activity rather than the Hilt base's wrapped context, so the
        // presenter's string lookups and error handling use the activity.
        return getActivity();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialogDeleteAccount;
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void setup(ViewDataBinding binding) {
        this.binding = (DeleteAccountBindingBase) binding;
        // Attached before binding and listener, because the presenter's onClick dereferences its
        // view and would fail on null.
        presenter.attachView(this);
        this.binding.setDeleteAccountViewModel(presenter);
        noticeManager.trackScreen(AnalyticsTracker.ScreenName.DELETE_ACCOUNT_NOTICE);

        this.binding.confirmButton.setOnClickListener(view -> this.presenter.onClick(view));
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        app.support.ErrorMessages.showErrorDialog(this, title, message, "");
    }

    @Override
    public void showSplashTop() {
        noticeManager.trackEvent(AnalyticsTracker.EventData.deleteAccountEvent());
        // Only posts the event; any navigation is left to its subscribers.
        EventBus.getDefault().post(new AccountDeletedEvent());
    }
}
