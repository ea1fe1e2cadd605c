package app.resources;

import app.prefs.AccountPrefs;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the OkHttp client of the "APIS" base (AppModule.provideApisClient).
 */
public abstract class HeaderClientFactory {

    public static OkHttpClient create(AppModule module, String apiKey, OkHttpClient loggingClient, AccountPrefs prefs) {
        return Preconditions.checkNotNullFromProvides(module.provideApisClient(apiKey, loggingClient, prefs));
    }
}
