/*
 * Immutable request body carrying a user ID, access token and expiry, all as strings.
 */
package com.torneno.sales.model;

public class SignUpInRequest {
    public final String user_id;
    public final String access_token;
    public final String expires_in;

    /**
     * Takes access_token first and user_id second, unlike the field order, so positional callers
     * must follow this signature.
     */
    public SignUpInRequest(String access_token, String user_id, String expires_in) {
        this.user_id = user_id;
        this.access_token = access_token;
        this.expires_in = expires_in;
    }

    @Override
    public String toString() {
        return "SignUpInRequest{" +
                "user_id='" + user_id + '\'' +
                ", access_token='" + access_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                '}';
    }
}
