/*
 * Holds the environment settings and builds the web URLs for the hosted sign-in flow. Going by the
 * code, getBaseUrl returns the home URL, getApiKey the client id and getEnvironmentName the base
 * URL. getClientId, getRegion, resolveUrl and getLanguage build the registration, login, logout
 * and password-reset URLs on top of the base URL.
 */
package remote;

import android.net.Uri;

import app.analytics.SessionIdManager;
import app.sales.api.EnvironmentConfig;

public class AuthConfig implements EnvironmentConfig
{
    private final String baseUrl;
    private final String clientSecret;
    private final String homeUrl;
    private final String clientId;
    private final String redirectUri;
    private final SessionIdManager stateSource;

    public AuthConfig(String baseUrl, String clientSecret, String homeUrl, String clientId, String redirectUrl, SessionIdManager stateSource)
    {
        this.baseUrl = baseUrl;
        this.clientSecret = clientSecret;
        this.homeUrl = homeUrl;
        this.clientId = clientId;
        redirectUri = redirectUrl;
        this.stateSource = stateSource;
    }

    @Override
    public String getBaseUrl()
    {
        return homeUrl;
    }

    @Override
    public String getApiKey()
    {
        return clientId;
    }

    @Override
    public String getClientId()
    {
        // Uri.Builder.path replaces any path already in the base URL, so only its scheme and host
        // survive. The state value is fetched from the state source on each call.
        return Uri.parse(baseUrl).buildUpon().
                path("hk/tc/oauth/authorize").
                appendQueryParameter("client_id", clientId).
                appendQueryParameter("response_type", "code").
                appendQueryParameter("redirect_uri", redirectUri).
                appendQueryParameter("scope", "sales_app_global openid").
                appendQueryParameter("state", stateSource.createSuSession()).
                appendQueryParameter("service_id", "sales_app_hk").
                appendQueryParameter("page", "registration").
                build().toString();
    }

    @Override
    public String getClientSecret()
    {
        return clientSecret;
    }

    @Override
    public String getEnvironmentName()
    {
        return baseUrl;
    }

    @Override
    public String resolveUrl(String callBackUrl)
    {
        // The caller's callback URL becomes redirect_uri, and appendQueryParameter percent-encodes
        // it.
        return Uri.parse(baseUrl).buildUpon().
                path("hk/tc/logout").
                appendQueryParameter("service_id", "sales_app_hk").
                appendQueryParameter("redirect_uri", callBackUrl).
                build().toString();
    }

    @Override
    public String getLanguage()
    {
        // Password reset returns through the fixed app scheme in forward_url_scheme, not through
        // redirectUri.
        return Uri.parse(baseUrl).buildUpon().
                path("hk/tc/passwordreset").
                appendQueryParameter("service_id", "sales_app_hk").
                appendQueryParameter("forward_url_scheme", "exampleapp.hk.v1://password_reset").
                build().toString();
    }

    @Override
    public String getRegion()
    {
        // Same authorize URL as getClientId, but with the login state value and page=login.
        return Uri.parse(baseUrl).buildUpon().
                path("hk/tc/oauth/authorize").
                appendQueryParameter("client_id", clientId).
                appendQueryParameter("response_type", "code").
                appendQueryParameter("redirect_uri", redirectUri).
                appendQueryParameter("scope", "sales_app_global openid").
                appendQueryParameter("state", stateSource.createLiSession()).
                appendQueryParameter("service_id", "sales_app_hk").
                appendQueryParameter("page", "login").
                build().toString();
    }
}
