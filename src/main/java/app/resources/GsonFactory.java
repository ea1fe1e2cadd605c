/*
 * Creates the app's Gson through AppModule, with the access-token and date adapters; a null result
 * throws.
 */
package app.resources;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Provides the app's Gson (AppModule.provideGson).
 */
public abstract class GsonFactory {

    public static Gson create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
