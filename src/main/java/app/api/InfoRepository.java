/*
 * Forwards a lookup by long id and a list query by Integer prescription ID, which may be null, to
 * InfoApi2, returning its Observables as they are.
 */
package app.api;

import app.sales.api.InfoApi2;

import io.reactivex.Observable;

public class InfoRepository {

  private final InfoApi2 api;

  public InfoRepository(InfoApi2 api) {
    this.api = api;
  }

  public Observable getInfo(long id) {
    return api.getInfo(id);
  }

  public Observable listInfo(Integer prescriptionId) {
    return api.list(prescriptionId);
  }
}
