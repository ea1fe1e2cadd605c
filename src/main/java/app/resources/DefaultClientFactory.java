package app.resources;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the OkHttp client of the calls on full URLs (AppModule.provideDefaultClient).
 */
public abstract class DefaultClientFactory {

    public static OkHttpClient create(AppModule module, OkHttpClient loggingClient) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultClient(loggingClient));
    }
}
