/*
 * Forwards the four strings to ApiModule.createClientConfig in their given order. The result is
 * checked with checkNotNullFromProvides, so a null config fails here.
 */
package app.sales.api;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ClientConfigProvider implements Provider {
    public static ClientConfig provide(ApiModule module, String clientId, String clientSecret, String baseUrl, String redirectUri) {
        return (ClientConfig) Preconditions.checkNotNullFromProvides(module.createClientConfig(clientId, clientSecret, baseUrl, redirectUri));
    }
}
