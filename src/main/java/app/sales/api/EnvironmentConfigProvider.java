package app.sales.api;

import app.analytics.SessionIdManager;

public abstract class EnvironmentConfigProvider implements Q4.c_2 {
    /**
     * Five String arguments are forwarded in order. A swapped pair still compiles, so keep it
     * matched with createEnvironmentConfig.
     */
    public static EnvironmentConfig provide(ApiModule module, String baseUrl, String apiKey, String clientId, String clientSecret, String environmentName, SessionIdManager sessionIdManager) {
        return (EnvironmentConfig) Q4.b_2.c(module.createEnvironmentConfig(baseUrl, apiKey, clientId, clientSecret, environmentName, sessionIdManager));
    }
}
