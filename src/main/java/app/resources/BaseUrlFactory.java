package app.resources;

import dagger.internal.Preconditions;

/**
 * Provides the "API" base URL (AppConfig.getApiUrl).
 */
public abstract class BaseUrlFactory {

    public static String create(AppConfig config) {
        return Preconditions.checkNotNullFromProvides(config.getApiUrl());
    }
}
