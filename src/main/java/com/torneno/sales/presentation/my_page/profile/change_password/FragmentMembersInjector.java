/*
 * Static setters that put the analytics tracker or the view model into the fragment's
 * package-private fields, one field per call.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

import app.analytics.AnalyticsTracker;

public abstract class FragmentMembersInjector {

    public static void injectAnalyticsTracker(MyPageChangePasswordFragment fragment, AnalyticsTracker tracker) {
        fragment.ga = tracker;
    }

    public static void injectViewModel(MyPageChangePasswordFragment fragment, ChangePasswordViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
