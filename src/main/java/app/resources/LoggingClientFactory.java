package app.resources;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the logging OkHttp client the others are copied from (AppModule.provideLoggingClient).
 */
public abstract class LoggingClientFactory {

    public static OkHttpClient create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLoggingClient());
    }
}
