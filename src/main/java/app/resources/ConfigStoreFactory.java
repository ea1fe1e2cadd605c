/*
 * Passes the context to AppModule for the campaign prefs instance and throws a
 * NullPointerException if the module returns null.
 */
package app.resources;

import android.content.Context;

import app.prefs.CampaignPrefs;

import dagger.internal.Preconditions;

/**
 * Provides the maintenance campaign prefs (AppModule.provideCampaignPrefs).
 */
public abstract class ConfigStoreFactory {

    public static CampaignPrefs create(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideCampaignPrefs(context));
    }
}
