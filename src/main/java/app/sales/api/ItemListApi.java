/*
 * Declares one argument-free list call that returns a raw Observable.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface ItemListApi {
    Observable list();
}
