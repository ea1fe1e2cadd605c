/*
 * Declares two page-indexed calls, one for records and one for their count.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface RecordApi {
    Observable getRecord(int page);

    Observable getRecordCount(int page);
}
