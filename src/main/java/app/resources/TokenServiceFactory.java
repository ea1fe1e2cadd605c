package app.resources;

import com.google.gson.Gson;

import app.support.GsonParser;

import dagger.internal.Preconditions;

/**
 * Provides the JSON parser of error bodies (AppModule.provideGsonParser).
 */
public abstract class TokenServiceFactory {

    public static GsonParser create(AppModule module, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideGsonParser(gson));
    }
}
