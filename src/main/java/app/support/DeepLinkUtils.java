/*
 * Checks deep-link Uris: valid ones are non-null, use the app's scheme or carry type=cloud, and
 * have a host; open links also carry an open parameter.
 */
package app.support;

import android.net.Uri;
import android.text.TextUtils;

public abstract class DeepLinkUtils
{
    public static boolean isOpenDeepLink(Uri uri) {
        return isValidAppUri(uri) && uri.getQueryParameter("open") != null;
    }

    public static boolean isValidAppUri(Uri uri) {
        return uri != null
               && ("shopcoapp.hk.v1".equals(uri.getScheme())
                   || "cloud".equals(uri.getQueryParameter("type")))
               && !TextUtils.isEmpty(uri.getHost());
    }
}
