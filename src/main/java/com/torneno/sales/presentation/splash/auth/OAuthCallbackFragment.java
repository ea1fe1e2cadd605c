package com.torneno.sales.presentation.splash.auth;

import app.analytics.AnalyticsTracker;
import app.analytics.SessionIdManager;
import app.api.AccountRepository;
import app.api.TextResourceRepository;
import app.api.UserRepository;
import app.events.CloseSignUpEvent;
import app.events.SignUpEmailCompleteEvent;
import app.events.SignUpEmailFailedEvent;
import app.prefs.AccountPrefs;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.torneno.sales.R;
import com.torneno.sales.model.OAuthTokenRequest;
import com.torneno.sales.model.OAuthTokenResponse;
import com.torneno.sales.model.SignUpInRequest;
import com.torneno.sales.model.User;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;

/**
 * Progress dialog that finishes a sign-in or sign-up from the callback of the accounts pages
 * ({@code exampleapp.hk.v1://login.example?code=…&state=…}). It checks the state against the one
 * SessionIdManager started for the page, exchanges the code for a token, signs up or in on the
 * API, loads the user and the account, which stores them in AccountPrefs, and records the login.
 * A login ("LI" state) then goes on to home and a registration ("SU" state) to the create-account
 * form; a failure shows an error and goes back to the entrance.
 */
public class OAuthCallbackFragment extends Hilt_OAuthCallbackFragment {
    private static final String ARG_URI = "uri";
    private static final String GRANT_TYPE = "authorization_code";
    private static final String DIALOG_LOGIN_ERROR = "dialog_login_error";

    /** Settings of the accounts pages: the OAuth client id and secret. */
    TextResourceRepository oAuthRepository;
    /** Token exchange and the user of the accounts service. */
    UserRepository accountsRepository;
    /** Sign-up/in and the account on the "API" base. */
    AccountRepository sessionStore;
    /** Records the login. */
    AnalyticsTracker loginStatusManager;
    /** Where the account is stored. */
    AccountPrefs signUpRepository;

    public static OAuthCallbackFragment newInstance(Uri uri) {
        OAuthCallbackFragment fragment = new OAuthCallbackFragment();
        Bundle args = new Bundle(1);
        args.putParcelable(ARG_URI, uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        if (savedInstanceState == null) {
            signIn(getArguments().getParcelable(ARG_URI));
        } else {
            // The exchange was bound to the screen that is gone; its code cannot be used again.
            onFailed(null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.login_progress_message)
                .create();
    }

    private void signIn(Uri uri) {
        String state = uri.getQueryParameter("state");
        String code = uri.getQueryParameter("code");
        SessionIdManager sessions = SessionIdManager.getInstance(requireContext());
        if (TextUtils.isEmpty(code) || !sessions.matchesSession(state)) {
            Logger.warn("Callback without a code or with another state: %s", uri);
            onFailed(null);
            return;
        }
        final boolean signUp = sessions.isSuId(state);
        // A state is good for one callback only.
        sessions.clearSession();

        OAuthTokenRequest request = new OAuthTokenRequest(code, oAuthRepository.getContactUrl(),
                oAuthRepository.getHelpUrl(), GRANT_TYPE, redirectUri(uri));
        Observable<Object> account = accountsRepository.signInWithToken(request)
                .flatMap(response -> {
                    OAuthTokenResponse token = (OAuthTokenResponse) response;
                    // The user calls below are authorised with this token.
                    signUpRepository.setAccessToken(token.access_token);
                    return accountsRepository.getMe().map(user ->
                            new SignUpInRequest(token.access_token, ((User) user).getUserId(), token.expires_in));
                })
                .flatMap(signUpIn -> sessionStore.signUpIn((SignUpInRequest) signUpIn)
                        .ignoreElements()
                        .andThen(sessionStore.getDetail()));
        account.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        detail -> Logger.debug("account: %s", detail),
                        this::onFailed,
                        () -> onSignedIn(signUp));
    }

    /**
     * The redirect URI the code was issued for: the callback without its query.
     */
    private static String redirectUri(Uri callback) {
        return callback.buildUpon().clearQuery().fragment(null).build().toString();
    }

    private void onSignedIn(boolean signUp) {
        Logger.info(signUp ? "signed up" : "logged in");
        loginStatusManager.trackEvent(signUp
                ? AnalyticsTracker.EventData.registerEvent()
                : AnalyticsTracker.EventData.loginEvent());
        EventBus.getDefault().post(signUp ? new SignUpEmailCompleteEvent() : new CloseSignUpEvent());
        dismissAllowingStateLoss();
    }

    private void onFailed(Throwable error) {
        if (error != null) {
            Logger.error(error, "Sign-in failed");
        }
        // Nothing of a half-finished sign-in stays stored.
        signUpRepository.clear();
        if (!getParentFragmentManager().isStateSaved()) {
            AlertDialogFragment.builder()
                    .setTitleId(R.string.login_error_title)
                    .setMessageId(R.string.login_error_message)
                    .setPositiveButton(true)
                    .build()
                    .show(getParentFragmentManager(), DIALOG_LOGIN_ERROR);
        }
        EventBus.getDefault().post(new SignUpEmailFailedEvent());
        dismissAllowingStateLoss();
    }
}
