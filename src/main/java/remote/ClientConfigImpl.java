package remote;

import app.sales.api.ClientConfig;

/**
 * The OAuth client settings handed to the graph: client id and secret, the accounts base URL and
 * the redirect URI of the login callback.
 */
public class ClientConfigImpl implements ClientConfig {

    private final String clientId;
    private final String clientSecret;
    private final String baseUrl;
    private final String redirectUri;

    public ClientConfigImpl(String clientId, String clientSecret, String baseUrl, String redirectUri) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.baseUrl = baseUrl;
        this.redirectUri = redirectUri;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getRedirectUri() {
        return redirectUri;
    }
}
