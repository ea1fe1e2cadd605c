/*
 * Keeps a single random session id in encrypted preferences under the key "s", using a key derived
 * from the device id. A session id is "LI" or "SU" followed by eight random characters. Creating
 * either kind overwrites the stored one, and hasSession, matchesSession and clearSession all read
 * or remove that same entry.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import storage.EncryptedPreferences;
import crypto.CryptoUtils;
import app.support.DeviceIds;
import logging.Logger;

import java.security.SecureRandom;

public class SessionIdManager {
  private static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
      .toCharArray();
  private static final SecureRandom RANDOM = new SecureRandom();
  private static SessionIdManager instance;

  private final EncryptedPreferences prefs;

  private SessionIdManager(Context context) {
    CryptoUtils.DerivedKeys k = null;
    try {
      k = CryptoUtils.deriveKey(DeviceIds.getDeviceId(context), CryptoUtils.getSalt(), 100);
    } catch (Exception e) {
      Logger.error(e, "key generation error");
    }
    prefs = new EncryptedPreferences(context, k, "s");
  }

  /**
   * The first caller's context builds the instance; contexts passed on later calls are ignored.
   */
  public static SessionIdManager getInstance(Context context) {
    if (instance == null) {
      instance = new SessionIdManager(context);
    }

    return instance;
  }

  private String randomString(int length) {
    StringBuilder buf = new StringBuilder(length);

    for (int i = 0; i < length; i++) {
      // Each character is drawn from the 62 letters and digits with SecureRandom, so eight
      // characters give 62^8 possible ids.
      buf.append(ALPHABET[RANDOM.nextInt(ALPHABET.length)]);
    }

    return buf.toString();
  }

  public void clearSession() {
    prefs.edit().remove("s").apply();
  }

  public boolean hasSession() {
    String s = prefs.getString("s", null);
    return s != null;
  }

  public boolean isSuId(String sessionId) {
    return sessionId.startsWith("SU");
  }

  public String createLiSession() {
    String id = "LI" + randomString(8);
    prefs.edit().putString("s", id).apply();

    return id;
  }

  public String createSuSession() {
    String id = "SU" + randomString(8);
    prefs.edit().putString("s", id).apply();

    return id;
  }

  public boolean matchesSession(String id) {
    String s = prefs.getString("s", null);
    // An empty or null value on either side gives false, so an empty id never matches, even when
    // no session is stored.
    return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(s) && TextUtils.equals(id, s);
  }
}
