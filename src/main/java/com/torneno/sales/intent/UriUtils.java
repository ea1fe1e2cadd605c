package com.torneno.sales.intent;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads the app's own links ({@code exampleapp.hk.v1://…}): a link needs a host, the login callback
 * has the host {@code login.example}, and an "open" link carries an {@code open} query parameter.
 */
public abstract class UriUtils {
    public static final String SCHEME = "exampleapp.hk.v1";
    public static final String LOGIN_HOST = "login.example";

    /**
     * The app's scheme with a non-empty host. A null uri gives false.
     */
    public static boolean isValid(Uri uri) {
        return uri != null && SCHEME.equals(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost());
    }

    public static boolean isLoginUri(Uri uri) {
        return isValid(uri) && LOGIN_HOST.equals(uri.getHost());
    }

    /**
     * The "open" parameter only has to be present; an empty value still counts.
     */
    public static boolean isOpenUri(Uri uri) {
        return isValid(uri) && uri.getQueryParameter("open") != null;
    }
}
