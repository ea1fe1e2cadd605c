/*
 * Returns ItemListApi's list Observable unchanged; nothing is cached, so each call of listItems
 * calls api.list() again.
 */
package app.api;

import app.sales.api.ItemListApi;

import io.reactivex.Observable;

public class ItemListRepository {

  private final ItemListApi api;

  public ItemListRepository(ItemListApi api) {
    this.api = api;
  }

  public Observable listItems() {
    return api.list();
  }
}
