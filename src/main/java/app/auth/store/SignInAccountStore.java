/*
 * Reads the saved Google sign-in account from a private SharedPreferences file: a default-account
 * entry names an id, and the JSON stored under a key built from that id is parsed into a
 * GoogleSignInAccount. One process-wide instance is created lazily under a static lock, and each
 * preference read takes a separate per-instance lock.
 */
package app.auth.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;

/**
 * Storage for the saved GoogleSignInAccount.
 */
public class SignInAccountStore {

    private static SignInAccountStore instance;
    private static final Lock instanceLock = new ReentrantLock();
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences preferences;

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    SignInAccountStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInAccountStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            // Only the first caller's application context is used; later contexts are ignored once
            // the instance exists.
            if (instance == null) {
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * e.g. ("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
     */
    private static final String buildKey(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    public GoogleSignInAccount getSavedAccount() {
        GoogleSignInAccount fromStored = null;
        String defaultSignInAccount = getStoredString("defaultGoogleSignInAccount");

        // An absent or empty default id, missing JSON, or JSON that fails to parse all give null.
        if (!TextUtils.isEmpty(defaultSignInAccount)) {
            String storedString = getStoredString(buildKey("googleSignInAccount", defaultSignInAccount));

            if (storedString != null) {
                try {
                    fromStored = GoogleSignInAccount.zab(storedString);
                } catch (JSONException e) {
                }
            }
        }

        return fromStored;
    }

    protected final String getStoredString(String key) {
        this.lock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
