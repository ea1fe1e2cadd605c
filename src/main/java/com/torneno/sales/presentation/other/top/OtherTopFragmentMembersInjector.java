/*
 * Static setters that fill OtherTopFragment's package-private viewModel and tracker fields during
 * injection, each by plain assignment.
 */
package com.torneno.sales.presentation.other.top;

import app.analytics.AnalyticsTracker;

public abstract class OtherTopFragmentMembersInjector {

    public static void setViewModel(OtherTopFragment instance, OtherTopViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setTracker(OtherTopFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
