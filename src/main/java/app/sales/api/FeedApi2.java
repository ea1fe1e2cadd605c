/*
 * Declares a feed and a detail call per shop; limit and includeHistory are boxed types, so null
 * can be passed.
 */
package app.sales.api;

import io.reactivex.Observable;

public interface FeedApi2 {
    Observable feed(String shopId, Integer limit);

    Observable detail(String shopId, Boolean includeHistory);
}
