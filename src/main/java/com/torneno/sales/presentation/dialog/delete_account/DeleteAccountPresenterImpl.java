/*
 * Presenter that, on a confirm click, asks the user repository to delete the account and reports
 * back through the attached view. The call is bound to the view's lifecycle and observed on the
 * main thread. Failure shows an error dialog and refreshes bindings; completion clears stored
 * coupon read info and calls showSplashTop.
 */
package com.torneno.sales.presentation.dialog.delete_account;

import app.resources.StringIds;

import android.view.View;

import app.api.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.lifecycle.LifecycleHost;

import rx.ApiObserver;

import app.support.RealmRx;
import app.support.GsonParser;

public class DeleteAccountPresenterImpl extends DeleteAccountPresenter {

    /**
     * Null until attachView runs, so onClick must not be called before then.
     */
    private DeleteAccountView view;

    private final UserRepository authApi;
    private final GsonParser errorHandler;

    public DeleteAccountPresenterImpl(
            UserRepository userRepository,
            GsonParser errorHandler
    ) {
        this.authApi = userRepository;
        this.errorHandler = errorHandler;
    }

    public void setView(DeleteAccountView view) {
        this.view = view;
    }

    @Override
    public void attachView(LifecycleHost host) {
        // Throws ClassCastException if the host does not implement DeleteAccountView.
        setView((DeleteAccountView) host);
    }

    @Override
    public void onClick(View view) {
        // The view's lifecycle transformer ends the stream with the dialog, and main-thread
        // observation keeps the view callbacks on the UI thread.
        authApi.deleteAccount("sales_app_hk", null)
                .compose(this.view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this.view.getContext(), errorHandler) {
                    @Override
                    public void onApiError(Throwable e) {
                        // The title comes from a string resource; the message is the throwable's
                        // toString. notifyChange then refreshes every bound property.
                        getView(DeleteAccountPresenterImpl.this).showApiErrorDialog(DeleteAccountPresenterImpl.this.view.getContext().getString(StringIds.deleteAccountErrorTitle), e.toString());
                        DeleteAccountPresenterImpl.this.notifyChange();
                    }

                    @Override
                    public void onComplete() {
                        // super runs first so ApiObserver's own completion handling precedes the
                        // local cleanup.
                        super.onComplete();
                        // Local coupon read info is cleared only after the server call completes,
                        // never on error.
                        RealmRx.deleteCouponReadInfo();
                        getView(DeleteAccountPresenterImpl.this).showSplashTop();
                    }
                });
    }

    /**
     * Static accessor the anonymous observer uses to reach the current view.
     */
    static DeleteAccountView getView(DeleteAccountPresenterImpl deleteAccountPresenter) {
        return deleteAccountPresenter.view;
    }
}
