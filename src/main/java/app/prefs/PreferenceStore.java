/*
 * Wraps one SharedPreferences file whose name each subclass supplies, and gives typed getters with
 * defaults plus single-key writers. The file is opened once in the constructor through
 * createPreferences, which subclasses may override to return another SharedPreferences
 * implementation.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    
    private final SharedPreferences preferences;
    
    protected PreferenceStore(Context context) {
        // createPreferences and getPrefsName run inside the base constructor, before subclass
        // fields are assigned, so overrides must not rely on instance state.
        preferences = createPreferences(context);
    }
    
    protected SharedPreferences createPreferences(Context context) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }
    
    protected abstract String getPrefsName();

    public void clear() {
        // apply updates memory at once and writes to disk in the background, so a failed disk
        // write is not reported.
        preferences.edit().clear().apply();
    }
    
    public SharedPreferences getPreferences() {
        return preferences;
    }

    protected boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }
    
    protected boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
    
    protected int getIntOrDefault(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
    
    protected long getLong(String key) {
        return getLongOrDefault(key, 0L);
    }
    
    protected long getLongOrDefault(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
    
    /**
     * Returns null when the key is absent.
     */
    protected String getString(String key) {
        return getStringOrDefault(key, null);
    }
    
    protected String getStringOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
    
    protected void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    protected void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
