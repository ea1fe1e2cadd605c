/*
 * Response pairing a user id with a list of ClaimTicket records; toString prints the id and then
 * each ticket through ClaimTicket.toString.
 */
package com.torneno.sales.model;

import java.util.List;

public class ClaimTicketsResponse {
    public final String user_id;
    public final List<ClaimTicket> claim_tickets;

    public ClaimTicketsResponse(String user_id, List<ClaimTicket> claim_tickets) {
        this.user_id = user_id;
        this.claim_tickets = claim_tickets;
    }

    @Override
    public String toString() {
        return "ClaimTicketsResponse{" +
                "user_id='" + user_id + '\'' +
                ", claim_tickets=" + claim_tickets +
                '}';
    }
}
