package app.resources;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Provides the OkHttp client of the uploads, a copy of the logging client (AppModule.provideUploadClient).
 */
public abstract class CopiedClientFactory {

    public static OkHttpClient create(AppModule module, OkHttpClient loggingClient) {
        return Preconditions.checkNotNullFromProvides(module.provideUploadClient(loggingClient));
    }
}
