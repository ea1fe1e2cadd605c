package app.resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract with only a static method, so callers use StringFromRaw.resolveString and never create
 * one.
 */
public abstract class StringFromRaw implements Provider {

    public static String resolveString(AppConfig appConfig) {
        // Reads appConfig first, so a null config throws NullPointerException before Preconditions.checkNotNullFromProvides runs.
        return Preconditions.checkNotNullFromProvides(appConfig.getApiKey());
    }
}
