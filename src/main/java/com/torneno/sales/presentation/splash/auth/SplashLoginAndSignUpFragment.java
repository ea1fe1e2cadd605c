package com.torneno.sales.presentation.splash.auth;

import app.api.TextResourceRepository;
import app.databinding.WebViewBinding4;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torneno.sales.R;

import logging.Logger;

/**
 * In-app login or registration page, shown where no browser offers Custom Tabs. It loads the same
 * accounts page in a WebView; when the page calls back with the app's login Uri, the callback is
 * handed to OAuthCallbackFragment as a browser would hand it to SplashActivity.
 */
public class SplashLoginAndSignUpFragment extends Hilt_SplashLoginAndSignUpFragment {
    private static final String ARG_SIGN_UP = "sign_up";
    private static final String CALLBACK_SCHEME = "exampleapp.hk.v1";
    private static final String CALLBACK_HOST = "login.example";

    /** Builds the URLs of the accounts pages; set by SplashLoginAndSignUpFragmentMembersInjector. */
    TextResourceRepository accountsRepository;

    private WebView webView;

    public static SplashLoginAndSignUpFragment newLoginInstance() {
        return newInstance(false);
    }

    public static SplashLoginAndSignUpFragment newSignUpInstance() {
        return newInstance(true);
    }

    private static SplashLoginAndSignUpFragment newInstance(boolean signUp) {
        SplashLoginAndSignUpFragment fragment = new SplashLoginAndSignUpFragment();
        Bundle args = new Bundle(1);
        args.putBoolean(ARG_SIGN_UP, signUp);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isSignUp() {
        return getArguments().getBoolean(ARG_SIGN_UP, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash_login_and_sign_up, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = WebViewBinding4.bind(view).webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleCallback(request.getUrl());
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleCallback(Uri.parse(url));
            }
        });

        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            // Each URL starts a new session whose state the callback must carry.
            String url = isSignUp() ? accountsRepository.getLocalizedHelpUrl() : accountsRepository.getLocalizedTermsUrl();
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * The login callback leaves this page and goes to OAuthCallbackFragment; any other page loads
     * here.
     */
    boolean handleCallback(Uri uri) {
        if (!CALLBACK_SCHEME.equals(uri.getScheme()) || !CALLBACK_HOST.equals(uri.getHost())) {
            return false;
        }
        Logger.debug("login callback in web view");
        if (!getParentFragmentManager().isStateSaved()) {
            getParentFragmentManager().popBackStack();
            OAuthCallbackFragment.newInstance(uri).show(getParentFragmentManager(), null);
        }
        return true;
    }
}
