/*
 * Returns a device identifier: the secure ANDROID_ID setting on API 28 (P) and later, and
 * Build.SERIAL on older versions.
 */
package app.support;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public abstract class DeviceIds {

    public static String getDeviceId(Context context) {
        if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            return Build.SERIAL;
        }
    }

}
