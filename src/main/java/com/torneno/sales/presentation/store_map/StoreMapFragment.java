/*
 * Shows a store-locator or stock-confirm page in a WebView. An empty type color code, as from
 * createStoreLocatorInstance, selects the store-locator title and user agent; any other code
 * selects stock confirm and logs a one-time event. onViewCreated starts the location permission
 * flow. Once the permission is granted and GPS is on, attachLocationSettings lets the page use
 * geolocation and loads the goods URL for the color code. Denial or GPS off shows a dialog whose
 * buttons retry, open settings (rechecked in onResume), or load the page without geolocation. Map
 * and tel: links leave the WebView for the maps app and the dialer.
 */
package com.torneno.sales.presentation.store_map;

import app.analytics.AnalyticsTracker;
import app.api.WebUrlRepository;
import app.databinding.ToolbarWebBinding;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.DialogHelper;
import app.support.IntentUtils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;

import javax.inject.Inject;

public class StoreMapFragment extends Hilt_StoreMapFragment implements AlertDialogFragment.DialogListenerProvider {

    /**
     * Map intents are pinned to this package, so no other app can take them.
     */
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";

    private static final String ARG_TYPE_COLOR_CODE = "args_type_color_code";

    private static final String DIALOG_TAG_LOCATION = "dialog_tag_location";
    private static final String DIALOG_TAG_GPS_TO_SETTINGS = "dialog_tag_gps_to_settings";
    private static final String DIALOG_TAG_LOCATION_TO_SETTINGS = "dialog_tag_location_to_settings";

    /**
     * The code is kept in the arguments bundle so a recreated fragment can read it back through
     * getTypeColorCode.
     */
    public static StoreMapFragment createInstance(String typeColorCode) {
        StoreMapFragment instance = new StoreMapFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_TYPE_COLOR_CODE, typeColorCode);
        instance.setArguments(args);
        return instance;
    }

    public static StoreMapFragment createStoreLocatorInstance() {
        return createInstance("");
    }

    @Inject
    WebUrlRepository storeMapRepository;
    @Inject
    AnalyticsTracker ga;

    private ToolbarWebBinding binding;

    private String getTypeColorCode() {
        // Assumes arguments exist, which holds for instances built by createInstance.
        return getArguments().getString(ARG_TYPE_COLOR_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.toolbar_web, container, false);
    }

    private void showGoogleMaps(String url) {
        Uri gmmIntentUri;
        if (url.startsWith("maps")) {
            String queryString = Uri.parse(url.replace(":","?")).getEncodedQuery();
            gmmIntentUri = Uri.parse("https://maps.google.com/").buildUpon().encodedQuery(queryString).build();
        } else {
            gmmIntentUri = Uri.parse(url);
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(GOOGLE_MAPS_PACKAGE);
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            AlertDialogFragment.builder()
                    .setTitle(StringIds.dialog_title_google_maps_application_store_locator)
                    .setMessage(StringIds.dialog_message_google_maps_application_store_locator)
                    .setCancelable(true)
                    .setPositiveLabel(StringIds.confirm)
                    .build()
                    .show(getFragmentManager(), null);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The helper acts only on request code 2.
        LocationPermissionHelper.onRequestPermissionResult(this, requestCode, grantResults);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = ToolbarWebBinding.bind(view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest (WebView view, HttpAuthHandler handler, String
                    host, String realm) {
                // Credentials are given only when the host matches the goods URL host, ignoring
                // case; they are the repository's home URL and web base URL values, passed as the
                // two arguments of proceed. Other hosts get the default handling, which cancels
                // the request.
                if (isGoodsHost(host)) {
                    handler.proceed(storeMapRepository.getHomeUrl(), storeMapRepository.getWebBaseUrl());
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link itself.
                if (url.startsWith("https://maps") || url.startsWith("maps")) {
                    showGoogleMaps(url);
                    return true;
                } else if (url.startsWith("tel:")) {
                    // tel: links go to the dialer instead of the WebView.
                    IntentUtils.dialNumber(getContext(), url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        });

        // Runs on every view creation, so a recreated view repeats the permission check.
        LocationPermissionHelper.requestLocationAccess(this);

        final String colorId = getTypeColorCode();
        // TextUtils.isEmpty treats a null code as empty too, so both select the store locator.
        boolean isStoreLocator = TextUtils.isEmpty(colorId);
        binding.toolbar.setTitle(isStoreLocator ? StringIds.store_locator : StringIds.stock_confirm);
        if (isStoreLocator) {
            binding.webView.getSettings().setUserAgentString(getString(StringIds.store_locator_user_agent));
        }

        // savedInstanceState is null only on a fresh creation, so restored fragments skip
        // tracking.
        if (savedInstanceState == null) {
            ga.trackScreenIfFirst(isStoreLocator ? AnalyticsTracker.ScreenName.STORE_LOCATOR : AnalyticsTracker.ScreenName.STOCK_CONFIRM, savedInstanceState);

            // firstInit lives on the instance, so when a back-stack return recreates the view the
            // event is not logged a second time.
            if (!isStoreLocator && firstInit) {
                firstInit = false;
                ga.trackEvent(AnalyticsTracker.EventData.stockConfirmEvent(colorId));
            }
        }

        binding.webView.setFocusableInTouchMode(true);
        binding.webView.setOnKeyListener((v, keyCode, event) -> {
            final int action = event.getAction();
            // Back steps through WebView history when possible. Both down and up are consumed, but
            // only up acts, so one press goes back once. Back with no history calls popBackStack()
            // on up and is consumed. Other keys are not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    if (action == KeyEvent.ACTION_UP) binding.webView.goBack();
                    return true;
                }
                if (action == KeyEvent.ACTION_UP) getFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
    }

    private boolean firstInit = true;
    /**
     * Set just before a dialog opens a settings screen, so that onResume knows to check again.
     */
    private boolean returningFromSettings;

    @Override
    public void onResume() {
        super.onResume();
        if (returningFromSettings) {
            // Cleared before rechecking, so each return from settings triggers exactly one check.
            returningFromSettings = false;
            LocationPermissionHelper.requestLocationAccess(this);
        }
    }

    public void attachLocationSettings() {

        final LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the page is not loaded here. After 200 ms a dialog is posted to the root
        // view, and its positive button opens location settings.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.getRoot().postDelayed(() -> DialogHelper.showQuinaryDialog(this, DIALOG_TAG_GPS_TO_SETTINGS), 200);
            return;
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows geolocation for the asking origin; false means the choice is not
                // retained.
                callback.invoke(origin, true, false);
            }
        });

        // Both the client and this setting are in place before showWebView loads the page, so the
        // page's first location request is handled.
        binding.webView.getSettings().setGeolocationEnabled(true);
        showWebView();
    }

    private void showWebView() {
        binding.webView.loadUrl(storeMapRepository.getGoodsUrl(getTypeColorCode()));
    }

    private boolean isGoodsHost(String host) {
        String goodsHost = Uri.parse(storeMapRepository.getGoodsUrl(getTypeColorCode())).getHost();
        // A host that is null or unparseable on either side yields false, so no credentials are
        // sent.
        return host != null && goodsHost != null && goodsHost.equalsIgnoreCase(host);
    }

    private final AlertDialogFragment.DialogListener dialogListener = new AlertDialogFragment.NoOpDialogListener() {
        @Override
        public void onPositiveClick(DialogFragment fragment) {
            super.onPositiveClick(fragment);
            // The tags used when showing each dialog choose its action here.
            switch (fragment.getTag()) {
                case DIALOG_TAG_LOCATION:
                    LocationPermissionHelper.requestLocationAccess(StoreMapFragment.this);
                    break;
                case DIALOG_TAG_GPS_TO_SETTINGS:
                    // Set before leaving so onResume runs the permission flow again on return.
                    returningFromSettings = true;
                    getActivity().startActivity(IntentUtils.locationSettingsIntent(getContext()));
                    break;
                case DIALOG_TAG_LOCATION_TO_SETTINGS:
                    returningFromSettings = true;
                    getActivity().startActivity(IntentUtils.appSettingsIntent(getContext()));
                    break;
            }
        }

        @Override
        public void onNegativeClick(DialogFragment fragment) {
            super.onNegativeClick(fragment);
            // Declining any of the three dialogs still loads the page, but without the geolocation
            // setup from attachLocationSettings.
            showWebView();
        }
    };

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(DialogFragment fragment) {
        return dialogListener;
    }

    public void onLocationPermissionDenied() {
        // Shown 200 ms later via the root view; its positive button asks for the permission again.
        binding.getRoot().postDelayed(() -> DialogHelper.showQuaternaryDialog(StoreMapFragment.this, DIALOG_TAG_LOCATION), 200);
    }

    public void onLocationPermissionNeverAskAgain() {
        // Shown 200 ms later; its positive button opens the app's settings screen, since the
        // system will not prompt again.
        binding.getRoot().postDelayed(() -> DialogHelper.showSecondaryDialog(StoreMapFragment.this, DIALOG_TAG_LOCATION_TO_SETTINGS), 200);
    }
}
