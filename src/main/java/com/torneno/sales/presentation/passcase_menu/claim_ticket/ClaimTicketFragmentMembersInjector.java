/*
 * Static setters that place the injected view model and tracker into ClaimTicketFragment's
 * package-private fields, each by plain assignment.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import app.analytics.AnalyticsTracker;

public abstract class ClaimTicketFragmentMembersInjector {

    public static void setViewModel(ClaimTicketFragment instance, ClaimTicketViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setTracker(ClaimTicketFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
