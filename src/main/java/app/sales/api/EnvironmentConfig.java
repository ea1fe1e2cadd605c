/*
 * Exposes connection and credential strings, language, region, and resolveUrl, which takes an
 * endpoint string and returns a string.
 */
package app.sales.api;

public interface EnvironmentConfig {
    String getBaseUrl();

    String getApiKey();

    String getClientId();

    String getClientSecret();

    String getEnvironmentName();

    String resolveUrl(String endpoint);

    String getLanguage();

    String getRegion();
}
