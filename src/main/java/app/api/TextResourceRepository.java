/*
 * Maps each getter onto an EnvironmentConfig value: five return a config string directly, while
 * the two localized getters pass the region or the client ID through resolveUrl.
 */
package app.api;

import app.sales.api.EnvironmentConfig;

public class TextResourceRepository {

  private final EnvironmentConfig api;

  public TextResourceRepository(EnvironmentConfig api) {
    this.api = api;
  }

  public String getTermsUrl() {
    return api.getEnvironmentName();
  }

  public String getPrivacyUrl() {
    return api.getBaseUrl();
  }

  public String getHelpUrl() {
    return api.getClientSecret();
  }

  public String  getContactUrl() {
    return api.getApiKey();
  }

  public String getLocalizedTermsUrl() {
    // getRegion is read first and its value is handed to resolveUrl without checks.
    return api.resolveUrl(api.getRegion());
  }

  public String getAboutUrl() {
    return api.getLanguage();
  }

  public String getLocalizedHelpUrl() {
    return api.resolveUrl(api.getClientId());
  }
}
