/*
 * Exposes four strings: client id, client secret, base URL and redirect URI.
 */
package app.sales.api;

public interface ClientConfig {
    String getClientId();

    String getClientSecret();

    String getBaseUrl();

    String getRedirectUri();
}
