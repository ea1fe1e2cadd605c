/*
 * Shows a URL in a WebView with a toolbar title, both taken from arguments that one of two factory
 * methods sets. One factory also stores an analytics screen and the other a translucent-toolbar
 * flag; onViewCreated reads both and acts only on the one given. The injected WebViewModel is
 * attached as the back-navigation target and bound into the layout. hasGoneBack steps back through
 * page history only while this fragment sits in a NewsTabFragment.
 */
package com.torneno.sales.presentation.web_view;

import app.resources.ColorIds;
import app.resources.LayoutIds;

import app.databinding.WebViewBinding2;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torneno.sales.presentation.notification.top.NewsTabFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.Serializable;

import javax.inject.Inject;

public class WebViewFragment extends Hilt_WebViewFragment implements BackNavigable {
    private static final String ARGS_IS_TOOL_BAR_TRANSLUCENT = "is_tool_bar_translucent";
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_URL = "url";
    private static final String ARGS_GA_SCREEN = "ga_screen";

    /**
     * False when the analytics factory was used: the key is then absent and getBoolean defaults to
     * false.
     */
    private boolean isToolBarTranslucent;

    @Inject AnalyticsTracker ga;
    @Inject WebViewModel viewModel;
    private WebViewBinding2 binding;

    /**
     * No translucent flag is stored, so the toolbar keeps the background from its layout.
     */
    public static WebViewFragment newInstance(String title, String url, AnalyticsTracker.ScreenName ga) {
        Bundle args = new Bundle(3);
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_URL, url);
        args.putSerializable(ARGS_GA_SCREEN, ga);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No screen is stored, so getSerializable yields null and nothing is tracked.
     */
    public static WebViewFragment newInstance(String title, String url, boolean isToolbarTranslucent) {
        Bundle args = new Bundle(3);
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_URL, url);
        args.putBoolean(ARGS_IS_TOOL_BAR_TRANSLUCENT, isToolbarTranslucent);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupWebView() {
        // A plain WebViewClient makes link clicks load inside this WebView rather than opening
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // Together with overview mode, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // disable 2 zoom button
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.loadUrl(getArguments().getString(ARGS_URL));
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public boolean hasGoneBack() {
        Fragment parentFragment = this.getParentFragment();
        // It returns true only when a parent exists, it is a NewsTabFragment and the page has
        // history; otherwise false leaves the back press unhandled.
        if(parentFragment != null && binding.webView.canGoBack() && parentFragment instanceof NewsTabFragment) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.web_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = WebViewBinding2.bind(view);
        // Attaching before binding means the navigator is set before the binding can ask for the
        // key listener.
        viewModel.attach(this);
        binding.setWebViewModel(viewModel);
        isToolBarTranslucent = getArguments().getBoolean(ARGS_IS_TOOL_BAR_TRANSLUCENT);
        setupWebView();
        // Key listeners only get events while their view has focus, so the back key reaches this
        // view.
        view.requestFocus();
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        String title = getArguments().getString(ARGS_TITLE);
        binding.toolbar.setTitle(title);
        if (isToolBarTranslucent) {
            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(getContext(), ColorIds.colorBackground));
        }
        // A missing key gives null, which fails the instanceof check, so only the analytics
        // factory leads to tracking.
        Serializable screenObject = getArguments().getSerializable(ARGS_GA_SCREEN);
        if (screenObject instanceof AnalyticsTracker.ScreenName) {
            AnalyticsTracker.ScreenName screen = (AnalyticsTracker.ScreenName) screenObject;
            ga.trackScreenIfFirst(screen, savedInstanceState);
        }
    }
}
