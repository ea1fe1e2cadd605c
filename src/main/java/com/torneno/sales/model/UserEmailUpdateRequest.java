/*
 * Email change request body; the private constructor forces creation through create, which always
 * fixes service_id to sales_app_hk.
 */
package com.torneno.sales.model;

public class UserEmailUpdateRequest {
    public final String email;
    public final String service_id;

    private UserEmailUpdateRequest(String email, String service_id) {
        this.email = email;
        this.service_id = service_id;
    }

    public static UserEmailUpdateRequest create(String email) {
        return new UserEmailUpdateRequest(email, "sales_app_hk");
    }
}
