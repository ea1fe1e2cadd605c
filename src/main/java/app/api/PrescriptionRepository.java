/*
 * Returns PrescriptionApi's getPrescription Observable unchanged; it takes no arguments, so the
 * API alone decides which prescription comes back.
 */
package app.api;

import app.sales.api.PrescriptionApi;

import io.reactivex.Observable;

public class PrescriptionRepository {

  private final PrescriptionApi api;

  public PrescriptionRepository(PrescriptionApi api) {
    this.api = api;
  }

  public Observable getPrescription() {
    return api.getPrescription();
  }
}
