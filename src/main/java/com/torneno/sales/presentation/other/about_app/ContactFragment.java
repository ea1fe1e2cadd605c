/*
 * Shows the contact screen. It inflates its layout, makes the bound toolbar the activity's action
 * bar and logs the screen through ga. ContactFragmentInjector must set ga before onViewCreated
 * runs.
 */
package com.torneno.sales.presentation.other.about_app;

import app.analytics.AnalyticsTracker;
import app.databinding.ToolbarBinding;
import app.resources.LayoutIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class ContactFragment extends Hilt_ContactFragment  {

    AnalyticsTracker ga;

    private ToolbarBinding binding;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.layoutContact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ToolbarBinding is bound to the whole inflated contact layout; only its toolbar is used.
        binding = ToolbarBinding.bind(view);

        // The host activity must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.OTHER_CONTACT_US, savedInstanceState);
    }
}
