/*
 * Builds the "API" OkHttp client from a copy of the logging client, adding the client-secret and
 * access-token interceptor; a null result throws.
 */
package app.resources;

import app.prefs.AccountPrefs;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the OkHttp client of the "API" base (AppModule.provideApiClient).
 */
public abstract class AuthedClientFactory {

    public static OkHttpClient create(AppModule module, String clientSecret, OkHttpClient loggingClient, AccountPrefs prefs) {
        return Preconditions.checkNotNullFromProvides(module.provideApiClient(clientSecret, loggingClient, prefs));
    }
}
