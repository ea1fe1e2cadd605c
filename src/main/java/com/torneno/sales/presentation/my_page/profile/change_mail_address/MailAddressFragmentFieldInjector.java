/*
 * Static setters that write the analytics tracker and view model straight into the fragment's
 * package-private fields, for use during dependency injection.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

import app.analytics.AnalyticsTracker;

public abstract class MailAddressFragmentFieldInjector
{
    public static void injectAnalyticsTracker(MyPageChangeMailAddressFragment fragment, AnalyticsTracker analyticsTracker)
    {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(MyPageChangeMailAddressFragment fragment, MailAddressViewModelBase viewModel)
    {
        fragment.viewModel = viewModel;
    }
}
