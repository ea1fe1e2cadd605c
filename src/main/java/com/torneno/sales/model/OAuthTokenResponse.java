/*
 * Immutable holder for the five string fields of an OAuth token reply, all set once by the
 * constructor and printed by toString.
 */
package com.torneno.sales.model;

public class OAuthTokenResponse {

    public final String access_token;
    public final String token_type;
    /**
     * Kept as text; nothing here parses it as a number.
     */
    public final String expires_in;
    public final String scope;
    public final String id_token;

    public OAuthTokenResponse(String accessToken, String tokenType, String expiresIn, String scope, String id_token) {
        this.access_token = accessToken;
        this.token_type = tokenType;
        this.expires_in = expiresIn;
        this.scope = scope;
        this.id_token = id_token;
    }

    @Override
    public String toString() {
        // The label printed is AccessTokenResponse, so that name is what appears in logged output.
        return "AccessTokenResponse{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", scope='" + scope + '\'' +
                ", id_token='" + id_token + '\'' +
                '}';
    }

}
