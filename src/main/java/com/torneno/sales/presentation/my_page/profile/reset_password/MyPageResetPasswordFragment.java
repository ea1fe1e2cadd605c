/*
 * Shows the password reset page in a web view. Once injection has supplied the view model,
 * onViewCreated binds the layout, attaches the fragment to the view model, installs a
 * WebViewClient and loads the view model's reset URL. When the page starts loading
 * KEY_RESET_PASSWORD, the fragment hides the keyboard and pops itself off the back stack.
 */
package com.torneno.sales.presentation.my_page.profile.reset_password;

import app.resources.LayoutIds;

import app.databinding.ResetPasswordWebBinding;

import app.analytics.AnalyticsTracker;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Password reset screen fragment.
 */

public class MyPageResetPasswordFragment extends Hilt_MyPageResetPasswordFragment implements ResetPasswordView {

    /**
     * Set during injection through ResetPasswordFragmentInjector, which runs on attach and so
     * before onViewCreated uses this field.
     */
    AnalyticsTracker analyticsTracker;

    private ResetPasswordWebBinding binding;

    ResetPasswordViewModel viewModel;

    /**
     * Compared with equals, so only a page start for exactly this string closes the screen. Letter
     * case and any extra characters make it a different string.
     */
    public static final String KEY_RESET_PASSWORD = "exampleapp.hk.v1://password_reset";

    public static MyPageResetPasswordFragment newInstance() {
        return new MyPageResetPasswordFragment();
    }

    /**
     * Hides the soft keyboard and closes this screen.
     */
    public void exitFragment() {
        // Needs an attached activity and a created view, because both getActivity() and getView()
        // are dereferenced here.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        // The pop runs at once rather than being queued, so the screen is gone when this returns.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The layout is inflated from the activity's inflater, not from the inflater passed in.
        LayoutInflater inflaterSRL = LayoutInflater.from(getActivity());
        return inflaterSRL.inflate(LayoutIds.reset_password_web, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ResetPasswordWebBinding.bind(view);

        viewModel.attachView(this);
        binding.setViewModel(viewModel);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Checked when loading starts, so the screen closes without waiting for that page
                // to finish.
                if (KEY_RESET_PASSWORD.equals(url)) {
                    exitFragment();
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Only an HTTP auth challenge from the reset page's host gets the view model's
                // username and password; any other challenge is cancelled.
                String resetHost = Uri.parse(viewModel.getResetUrl()).getHost();
                // Hosts are compared without regard to letter case, so names that differ only in
                // capitalization count as the reset host.
                if (host != null && host.equalsIgnoreCase(resetHost)) {
                    handler.proceed(viewModel.getUsername(), viewModel.getPassword());
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }
        });
        // JavaScript and DOM storage are turned on before loadUrl, so they already apply to the
        // first page.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.loadUrl(viewModel.getResetUrl());
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        analyticsTracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.MYPAGE_PASSWORD_RESET, savedInstanceState);

    }
}
