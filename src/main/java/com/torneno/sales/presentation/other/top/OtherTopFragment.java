/*
 * Fragment for the Other top screen. It inflates the layout, sets up the toolbar and passes click
 * handling to the injected OtherTopViewModel, which calls back through OtherTopView to show the
 * delete-account dialog. While resumed, it listens on the default EventBus for AccountDeletedEvent
 * and restarts at the splash activity when one arrives.
 */
package com.torneno.sales.presentation.other.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.ToolbarBinding2;
import events.AccountDeletedEvent;
import com.torneno.sales.R;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;

import com.torneno.sales.presentation.dialog.delete_account.DeleteAccountDialog;
import com.torneno.sales.presentation.splash.SplashActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OtherTopFragment extends Hilt_OtherTopFragment implements OtherTopView {

    private ToolbarBinding2 binding;

    /**
     * Package-private so that OtherTopFragmentMembersInjector can assign it during injection in
     * onAttach.
     */
    OtherTopViewModel viewModel;
    AnalyticsTracker tracker;

    public static OtherTopFragment newInstance() {
        return new OtherTopFragment();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through getContext(), the Hilt-wrapped context, rather than through the
        // inflater passed in.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        return layoutInflater.inflate(R.layout.fragment_other_top, container, false);
    }

    @Subscribe
    public void onDeleteAccountEvent(AccountDeletedEvent deleteAccountEvent) {
        // Restart from the splash screen
        startActivity(SplashActivity.createIntent(getContext()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so account-deleted events are handled only
        // while the fragment is resumed. The bus also stops holding the fragment once it pauses.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = ToolbarBinding2.bind(view);
        // The view model gets the view before it becomes the binding handler, because its click
        // handlers read the view's context.
        viewModel.attachView(this);

        binding.setHandler(viewModel);
        viewModel.setNavigator(FragmentNavigator.attach(this));

        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.toolbar);

        tracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.OTHER, savedInstanceState);
    }

    public void showApiErrorDialog(String title, String message) {
        ErrorMessages.showErrorDialog(this, title, message, "");
    }

    @Override
    public void showDeleteAccountDialog() {
        DeleteAccountDialog.newInstance().show(getChildFragmentManager(), "");
    }
}
