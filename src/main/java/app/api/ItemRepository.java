/*
 * Fetches one record by int ID through SingleRecordApi, returning that API's Observable with no
 * mapping or error handling.
 */
package app.api;

import app.sales.api.SingleRecordApi;

import io.reactivex.Observable;

public class ItemRepository {

  private final SingleRecordApi api;

  public ItemRepository(SingleRecordApi api) {
    this.api = api;
  }

  public Observable getItem(int recordId) {
    return api.getSingleRecord(recordId);
  }
}
