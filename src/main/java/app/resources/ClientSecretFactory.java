package app.resources;

import dagger.internal.Preconditions;

/**
 * Provides the client secret the "API" client sends (AppConfig.getClientSecret).
 */
public abstract class ClientSecretFactory {

    public static String create(AppConfig config) {
        return Preconditions.checkNotNullFromProvides(config.getClientSecret());
    }
}
