package app.sales.api;

public abstract class ClientConfigProvider implements Q4.c_2 {
    /**
     * Four Strings are passed by position, and a swapped pair still compiles, so keep the order.
     */
    public static ClientConfig provide(ApiModule module, String clientId, String clientSecret, String baseUrl, String redirectUri) {
        return (ClientConfig) Q4.b_2.c(module.createClientConfig(clientId, clientSecret, baseUrl, redirectUri));
    }
}
