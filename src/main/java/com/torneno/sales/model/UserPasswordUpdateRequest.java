/*
 * Immutable body holding the current and new password; create is the only way to build one and
 * passes both through in order, unchanged.
 */
package com.torneno.sales.model;

public class UserPasswordUpdateRequest {
    public final String current_password;
    public final String new_password;

    private UserPasswordUpdateRequest(String current_password, String new_password) {
        this.current_password = current_password;
        this.new_password = new_password;
    }

    public static UserPasswordUpdateRequest create(String current_password, String new_password) {
        return new UserPasswordUpdateRequest(current_password, new_password);
    }
}
