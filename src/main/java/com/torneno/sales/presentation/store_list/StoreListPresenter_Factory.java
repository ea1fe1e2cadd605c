/*
 * Builds a StoreListPresenter from its three dependencies. The public static method lets callers
 * reach the package-private constructor.
 */
package com.torneno.sales.presentation.store_list;

import app.analytics.AnalyticsTracker;
import app.api.ItemListRepository;
import dagger.internal.Factory;
import app.support.GsonParser;

public abstract class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
    public static StoreListPresenter createStoreListPresenter(ItemListRepository storeRepository, GsonParser errorHelper, AnalyticsTracker tracker) {
        return new StoreListPresenter(storeRepository, errorHelper, tracker);
    }
}
