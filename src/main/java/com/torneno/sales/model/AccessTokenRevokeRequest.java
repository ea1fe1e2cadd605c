/*
 * Immutable payload holding a single token, created through the static create factory.
 */
package com.torneno.sales.model;

public class AccessTokenRevokeRequest {
    public final String token;

    private AccessTokenRevokeRequest(String token) {
        this.token = token;
    }

    public static AccessTokenRevokeRequest create(String token) {
        return new AccessTokenRevokeRequest(token);
    }
}
