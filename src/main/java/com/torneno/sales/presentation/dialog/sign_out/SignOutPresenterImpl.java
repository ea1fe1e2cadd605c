/*
 * Presenter that logs the user out through the repository when the sign-out button is clicked. The
 * call is bound to the view's lifecycle and observed on the main thread. Failure shows an error
 * dialog and refreshes bindings; completion clears stored coupon read info and calls
 * showSplashTop.
 */
package com.torneno.sales.presentation.dialog.sign_out;

import app.resources.StringIds;

import android.view.View;

import app.api.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.lifecycle.LifecycleHost;

import rx.ApiObserver;

import app.support.RealmRx;
import app.support.GsonParser;

public class SignOutPresenterImpl extends SignOutPresenter {

    /**
     * Null until attachView runs, so a click must not arrive earlier.
     */
    private SignOutView view;

    private final UserRepository authApi;
    private final GsonParser errorHandler;

    public SignOutPresenterImpl(
            UserRepository userRepository,
            GsonParser errorHandler
    ) {
        this.authApi = userRepository;
        this.errorHandler = errorHandler;
    }

    public void setView(SignOutView view) {
        this.view = view;
    }

    @Override
    public void attachView(LifecycleHost host) {
        // Throws ClassCastException if the host is not a SignOutView.
        setView((SignOutView) host);
    }

    @Override
    public void onClick(View view) {
        logout();
    }

    private void logout() {
        // The lifecycle transformer ends the stream with the dialog, and main-thread observation
        // keeps view callbacks on the UI thread.
        authApi.logout()
                .compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(view.getContext(), errorHandler) {
                    @Override
                    public void onApiError(Throwable e) {
                        // Title from a string resource, message from the throwable's toString;
                        // notifyChange then refreshes all bound properties.
                        getView(SignOutPresenterImpl.this).showApiErrorDialog(SignOutPresenterImpl.this.view.getContext().getString(StringIds.signOutErrorTitle), e.toString());
                        SignOutPresenterImpl.this.notifyChange();
                    }

                    @Override
                    public void onComplete() {
                        // super runs first so ApiObserver's completion handling precedes the
                        // cleanup.
                        super.onComplete();
                        // Local coupon data is cleared only on successful completion.
                        RealmRx.deleteCouponReadInfo();
                        getView(SignOutPresenterImpl.this).showSplashTop();
                    }
                });
    }

    /**
     * Static accessor the anonymous observer uses to reach the view.
     */
    static SignOutView getView(SignOutPresenterImpl signOutPresenter) {
        return signOutPresenter.view;
    }
}
