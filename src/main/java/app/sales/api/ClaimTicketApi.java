/*
 * Declares one lookup of claim tickets for a shop id, returned as a raw Observable.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface ClaimTicketApi {
    Observable getClaimTickets(String shopId);
}
