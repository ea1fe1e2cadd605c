/*
 * Hands a claim ticket number to ClaimTicketApi without any checks and returns that API's
 * Observable untouched.
 */
package app.api;

import app.sales.api.ClaimTicketApi;

import io.reactivex.Observable;

public class ClaimTicketRepository {

  private final ClaimTicketApi api;

  public ClaimTicketRepository(ClaimTicketApi api) {
    this.api = api;
  }

  public Observable getClaimTickets(String claimTicketNumber) {
    return api.getClaimTickets(claimTicketNumber);
  }
}
