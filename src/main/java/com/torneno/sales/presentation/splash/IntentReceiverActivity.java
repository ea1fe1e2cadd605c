/*
 * Routes an incoming URI to the next screen. Login URIs go to the splash login flow, and open URIs
 * go to home only for a logged-in account. Any other URI that passes UriUtils.isValid, including
 * password_reset, goes to the splash screen with the URI attached. Every branch calls finish, so
 * this activity never stays on the back stack.
 */
package com.torneno.sales.presentation.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.prefs.AccountPrefs;
import app.support.IntentUtils;

import com.torneno.sales.intent.UriUtils;
import com.torneno.sales.presentation.home.HomeActivity;

import timber.log.Timber;

public class IntentReceiverActivity extends Activity {
    /**
     * The title extra key must match the one read in onCreate's open branch, or HomeActivity gets
     * a null title.
     */
    public static Intent newIntent(Context context, Uri uri, String title) {
        return new Intent(context, IntentReceiverActivity.class)
            .setData(uri)
            .putExtra("extra_notification_message_title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d(IntentUtils.describe(getIntent()));
        Uri uri = getIntent().getData();
        if (UriUtils.isValid(uri)) {
            if (UriUtils.isLoginUri(uri)) {
                Timber.i("Login uri received.");
                startActivity(SplashActivity.newLoginIntent(this, uri));
                finish();
            } else if (UriUtils.isOpenUri(uri) && AccountPrefs.getInstance(this).isLoggedIn()) {
                // An open URI received while logged out skips this branch and ends at the splash
                // screen.
                Timber.i("Open uri received.");
                startActivity(HomeActivity.newIntent(this, uri, getIntent().getStringExtra("extra_notification_message_title")));
                finish();
            } else if ("password_reset".equals(uri.getHost())) {
                startActivity(SplashActivity.newIntent(this).setData(uri));
                finish();
            } else {
                // Unrecognised uri: hand it to the splash screen anyway
                Timber.w("What is this intent: %s", IntentUtils.describe(getIntent()));
                startActivity(SplashActivity.newIntent(this).setData(uri));
                finish();
            }
        } else {
            Timber.w("Invalid intent received.");
            finish();
        }
    }
}
