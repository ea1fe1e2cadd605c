/*
 * Backs a preference store with EncryptedPreferences, using keys derived from the device id and a
 * per-store salt. The salt lives in a separate file named after the store plus "s", and it is
 * created on first use.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.support.DeviceIds;

import java.security.GeneralSecurityException;
import java.util.Map;

import storage.EncryptedPreferences;
import crypto.CryptoUtils;
import logging.Logger;

public abstract class SecurePreferences extends PreferenceStore {
    
    protected SecurePreferences(Context context) {
        super(context);
    }
    
    private byte[] getOrCreateSalt(Context context) {
        byte[] salt;

        // Opens both files directly because this runs inside the base constructor, before
        // getPreferences has a value.
        SharedPreferences saltPrefs = context.getSharedPreferences(getPrefsName() + "s", Context.MODE_PRIVATE);
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        String saltString = saltPrefs.getString("s", null);

        // An empty stored string is treated like a missing salt and gets replaced.
        if (TextUtils.isEmpty(saltString)) {
            Logger.info("Generating new salt...");
            salt = CryptoUtils.generateSalt();
            // Encoded as URL-safe Base64 without line breaks, matching the flags used to decode it
            // below.
            String saltString2 = Base64.encodeToString(salt, Base64.URL_SAFE | Base64.NO_WRAP);
            saltPrefs.edit().putString("s", saltString2).apply();
            Map<String, ?> values = prefs.getAll();
            if (!values.isEmpty()) {
                // Values written with a previous salt can no longer be decrypted
                Logger.warn("Inconsistent prefs. Clear old prefs...");
                prefs.edit().clear().apply();
            }
        } else {
            Logger.info("Using existing salt...");
            salt = Base64.decode(saltPrefs.getString("s", null), Base64.URL_SAFE | Base64.NO_WRAP);
        }

        return salt;
    }
    
    @Override
    protected SharedPreferences createPreferences(Context context) {
        CryptoUtils.DerivedKeys keys = null;

        try {
            byte[] salt = getOrCreateSalt(context);
            keys = CryptoUtils.deriveKey(DeviceIds.getDeviceId(context), salt, 100);
        } catch (GeneralSecurityException e) {
            Logger.error(e, "key generation error");
        }

        return new EncryptedPreferences(context, keys, getPrefsName());
    }
    
    protected String getEncryptedString(String key, String defaultValue) {
        // Relies on createPreferences having returned an EncryptedPreferences; a subclass override
        // that returns another type makes this cast throw ClassCastException.
        return ((EncryptedPreferences) getPreferences()).getString(key, defaultValue);
    }
}
