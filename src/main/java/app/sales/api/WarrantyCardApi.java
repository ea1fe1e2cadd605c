/*
 * Declares listing and linking warranty cards, each keyed by a coupon id string.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface WarrantyCardApi {
    Observable myWarrantyCards(String couponId);

    Observable linkWarrantyCards(String couponId);
}
