/*
 * Declares one page-indexed call that returns a raw Observable.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface SingleRecordApi {
    Observable getSingleRecord(int page);
}
