/*
 * Returns the AppModule's account prefs for the given context; Dagger's check throws a
 * NullPointerException if the module returns null.
 */
package app.resources;

import android.content.Context;

import app.prefs.AccountPrefs;

import dagger.internal.Preconditions;

/**
 * Provides the account prefs (AppModule.provideAccountPrefs).
 */
public abstract class AuthStoreFactory {

    public static AccountPrefs create(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountPrefs(context));
    }
}
