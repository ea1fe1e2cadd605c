/*
 * Declares fetching one item by long id and listing by a nullable page number.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface InfoApi2 {
    Observable getInfo(long id);

    Observable list(Integer page);
}
