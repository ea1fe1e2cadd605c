/*
 * Links warranty cards by warranty ID and lists a user's cards by uid through WarrantyCardApi,
 * returning each Observable unchanged.
 */
package app.api;

import app.sales.api.WarrantyCardApi;

import io.reactivex.Observable;

public class WarrantyRepository {

  private final WarrantyCardApi api;

  public WarrantyRepository(WarrantyCardApi api) {
    this.api = api;
  }

  public Observable linkWarrantyCards(String warrantyId) {
    return api.linkWarrantyCards(warrantyId);
  }

  public Observable getMyWarrantyCards(String uid) {
    return api.myWarrantyCards(uid);
  }
}
