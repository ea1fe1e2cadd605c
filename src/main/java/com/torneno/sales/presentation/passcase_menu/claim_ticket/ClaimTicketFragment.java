/*
 * Claim-ticket list screen. When its view is created, it sets up brightness control for the
 * window, binds the layout and attaches itself to the injected view model. The view model loads
 * tickets and later returns an adapter through setClaimTicketAdapter. Expand changes from that
 * adapter schedule brightnessUpdater to run after the stack animation; it raises brightness while
 * a card is selected and restores it otherwise. onDestroyView cancels any pending update and
 * restores brightness.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import com.torneno.sales.R;

import app.databinding.PasscaseMenuBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsTracker;

import com.trello.rxlifecycle2.LifecycleTransformer;

import display.BrightnessController;

import app.support.ErrorMessages;

public class ClaimTicketFragment extends Hilt_ClaimTicketFragment implements ClaimTicketView {

    private PasscaseMenuBinding binding;
    private BrightnessController brightness;

    ClaimTicketViewModel viewModel;
    AnalyticsTracker tracker;

    public static ClaimTicketFragment createInstance() {
        return new ClaimTicketFragment();
    }

    // Waits for the card animation to finish before adjusting brightness.
    private void onItemExpand(boolean expand) {
        // Removing the pending update first keeps only the latest request. With a 300 ms stack
        // duration, the update runs 350 ms after the last change.
        binding.cardStack.removeCallbacks(brightnessUpdater);
        binding.cardStack.postDelayed(brightnessUpdater,
                binding.cardStack.getDuration() + 50);
    }

    // Raises the screen brightness while a ticket card is selected.
    private final Runnable brightnessUpdater = () -> {
        // A select position of 0 or more counts as a selected card; any other value restores the
        // window's brightness.
        if (binding.cardStack.getSelectPosition() >= 0) {
            brightness.apply();
        } else {
            brightness.restore();
        }
    };

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_ticket, container, false);
    }

    @Override
    public void onDestroyView() {
        binding.cardStack.removeCallbacks(brightnessUpdater);
        // Runs before super so the window is not left brightened once the view is gone, and so no
        // pending update fires afterwards.
        brightness.restore();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Window window = getActivity().getWindow();
        brightness = BrightnessController.create(window, 0.90f);

        binding = PasscaseMenuBinding.bind(view);
        // binding is assigned first because attach starts the ticket load, and the load's
        // completion calls setClaimTicketAdapter, which uses binding.
        viewModel.attach(this);

        binding.setItem(viewModel);
        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.toolbar);

        tracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.CLAIM_TICKET_LIST, savedInstanceState);
    }

    @Override
    public void setClaimTicketAdapter(ClaimTicketAdapter adapter) {
        adapter.setExpandListener(this::onItemExpand);
        binding.cardStack.setAdapter(adapter);
        binding.cardStack.setAnimationType( 0 );

        int width = binding.cardStack.getWidth();
        // The expanded gap is 45% of the stack's current width; a stack 1080 pixels wide gives
        // 486.
        binding.cardStack.setOverlapGaps((int)(0.45f * width));
        binding.cardStack.setOverlapGapsCollapse(
                (int)(getResources().getDimension(R.dimen.dimen_large))
        );
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        ErrorMessages.showErrorDialog(this, title, message, "");
    }
}
