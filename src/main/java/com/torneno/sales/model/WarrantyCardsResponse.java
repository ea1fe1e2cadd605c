/*
 * Immutable reply pairing a user_id with a list of WarrantyCard entries; toString prints the list
 * through the list's own toString, so each card's text appears inside.
 */
package com.torneno.sales.model;

import java.util.List;

public class WarrantyCardsResponse {
    public final String user_id;
    public final List<WarrantyCard> warranty_cards;

    public WarrantyCardsResponse(String user_id, List<WarrantyCard> warranty_cards) {
        this.user_id = user_id;
        this.warranty_cards = warranty_cards;
    }

    @Override
    public String toString() {
        return "WarrantyCardsResponse{" +
                "user_id='" + user_id + '\'' +
                ", warranty_cards=" + warranty_cards +
                '}';
    }

}
