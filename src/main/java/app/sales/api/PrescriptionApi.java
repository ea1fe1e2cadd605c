/*
 * Declares one argument-free call that returns a raw Observable.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface PrescriptionApi {
    Observable getPrescription();
}
