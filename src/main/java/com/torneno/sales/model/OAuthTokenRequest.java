package com.torneno.sales.model;

/**
 * The values of an OAuth token request (authorization code grant): the code received on the
 * callback, the client credentials, the grant type and the redirect URI the code was issued for.
 */
public class OAuthTokenRequest {
    public final String code;
    public final String client_id;
    public final String client_secret;
    public final String grant_type;
    public final String redirect_uri;

    public OAuthTokenRequest(String code, String client_id, String client_secret, String grant_type, String redirect_uri) {
        this.code = code;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.grant_type = grant_type;
        this.redirect_uri = redirect_uri;
    }

    @Override
    public String toString() {
        return "OAuthTokenRequest{" +
                "code='" + code + '\'' +
                ", client_id='" + client_id + '\'' +
                ", grant_type='" + grant_type + '\'' +
                ", redirect_uri='" + redirect_uri + '\'' +
                '}';
    }
}
