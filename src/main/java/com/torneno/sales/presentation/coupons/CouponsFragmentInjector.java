/*
 * Field setters for CouponsFragment's view model and tracker. They write package-private fields
 * directly, so this class must stay in the same package.
 */
package com.torneno.sales.presentation.coupons;

import app.analytics.AnalyticsTracker;

public abstract class CouponsFragmentInjector {
    public static void setViewModel(CouponsFragment target, CouponsViewModel viewModel) {
        target.viewModel = viewModel;
    }

    public static void setTracker(CouponsFragment target, AnalyticsTracker tracker) {
        target.ga = tracker;
    }
}
