/*
 * Shows the about screen. Once the view exists, it binds the layout, attaches the view model and
 * gives it a navigator, makes the toolbar the activity's action bar and logs the screen. It then
 * sends the first button to the contact screen through the view model, and the second button
 * straight to the license list.
 */
package com.torneno.sales.presentation.other.about_app;

import app.analytics.AnalyticsTracker;
import app.databinding.AboutAppBinding;
import licenses.LicenseScreenBuilder;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class AboutAppFragment extends Hilt_AboutAppFragment implements AboutAppView {

    /**
     * Set through AboutAppFragmentInjector; onViewCreated needs it before it binds.
     */
    AboutAppViewModel viewModel;
    /**
     * Analytics tracker, set through AboutAppFragmentInjector, used for the screen and the license
     * clicks.
     */
    AnalyticsTracker ga;

    private AboutAppBinding binding;

    public static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    // region AboutAppView
    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        // Returns RxFragment's bindToLifecycle transformer, so streams composed with it end with
        // this fragment's lifecycle.
        return bindToLifecycle();
    }
    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.layoutAboutApp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = AboutAppBinding.bind(view);

        // Attaches before the layout gets the view model, so the view model holds its view when
        // bindings first read it.
        viewModel.attach(this);
        viewModel.setNavigator(FragmentNavigator.attach(this));
        binding.setViewModel(viewModel);
        // The host activity must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.OTHER_ABOUT, savedInstanceState);

        binding.secondButton.setOnClickListener(view1 -> {
            new LicenseScreenBuilder().withTitle(getString(StringIds.licenseTitle)).start(requireContext());
            // The license screen is logged on each click, right after it is started.
            ga.trackScreen(AnalyticsTracker.ScreenName.OTHER_LICENSE);
        });
        binding.firstButton.setOnClickListener(view1 -> viewModel.openContact(view1));
    }
}
