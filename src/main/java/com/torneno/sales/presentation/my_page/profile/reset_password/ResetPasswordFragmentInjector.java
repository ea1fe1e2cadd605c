/*
 * Static setters that write the fragment's package-private analyticsTracker and viewModel fields,
 * which injection fills in.
 */
package com.torneno.sales.presentation.my_page.profile.reset_password;

import app.analytics.AnalyticsTracker;

public abstract class ResetPasswordFragmentInjector {

    public static void injectAnalyticsTracker(MyPageResetPasswordFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectViewModel(MyPageResetPasswordFragment fragment, ResetPasswordViewModel viewModel) {
        fragment.viewModel = viewModel;
    }


}
