/*
 * Sets StoreMapFragment's two @Inject fields directly; being in the same package lets it write
 * those package-private fields.
 */
package com.torneno.sales.presentation.store_map;

import app.analytics.AnalyticsTracker;
import app.api.WebUrlRepository;

public abstract class StoreMapFragmentBinder {

    public static void setAnalytics(StoreMapFragment fragment, AnalyticsTracker analytics) {
        fragment.ga = analytics;
    }

    public static void setStoreMapRepository(StoreMapFragment fragment, WebUrlRepository storeMapRepository) {
        fragment.storeMapRepository = storeMapRepository;
    }
}
