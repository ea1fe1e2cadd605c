/*
 * Passes six arguments, five strings and a SessionIdManager, in order to
 * ApiModule.createEnvironmentConfig. Dagger's checkNotNullFromProvides throws if the module
 * returns null, so injection fails instead of giving a null config.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.SessionIdManager;

public abstract class EnvironmentConfigProvider implements Provider {
    public static EnvironmentConfig provide(ApiModule module, String baseUrl, String apiKey, String clientId, String clientSecret, String environmentName, SessionIdManager sessionIdManager) {
        return (EnvironmentConfig) Preconditions.checkNotNullFromProvides(module.createEnvironmentConfig(baseUrl, apiKey, clientId, clientSecret, environmentName, sessionIdManager));
    }
}
