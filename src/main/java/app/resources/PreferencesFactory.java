/*
 * Gets the per-device session id store from AppConfig for the given context; Dagger's check throws
 * if it comes back null.
 */
package app.resources;

import android.content.Context;

import app.analytics.SessionIdManager;

import dagger.internal.Preconditions;

/**
 * Provides the session id (OAuth state) store (AppConfig.provideSessionIdManager).
 */
public abstract class PreferencesFactory {

    public static SessionIdManager create(AppConfig config, Context context) {
        return Preconditions.checkNotNullFromProvides(config.provideSessionIdManager(context));
    }
}
