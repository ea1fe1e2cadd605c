/*
 * Shows the warranty card stack and raises screen brightness while a card is selected. In
 * onViewCreated, the injected view model is attached, which starts the load, and is bound to the
 * layout. When the cards arrive, the view model calls setWarrantyAdapter. After each expand or
 * collapse, a delayed task checks the selection and sets brightness to match, and onDestroyView
 * cancels that task and restores brightness.
 */
package com.torneno.sales.presentation.my_page.warranty;

import app.resources.DimenIds;
import app.databinding.WarrantyBinding;
import app.analytics.AnalyticsTracker;
import app.support.ErrorMessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;

import app.resources.LayoutIds;

import display.BrightnessController;

public class WarrantyFragment extends Hilt_WarrantyFragment implements WarrantyView {

    /**
     * Filled by WarrantyFragmentInjector when the fragment is injected on attach, which happens
     * before onViewCreated reads it.
     */
    AnalyticsTracker ga;
    WarrantyViewModel viewModel;

    private WarrantyBinding binding;
    private BrightnessController brightness;
    // Raises the screen brightness while a card is selected, restores it otherwise.
    private final Runnable brightnessUpdater = () -> {
        // A selected position of 0 or higher means a card is open. A negative value means no card
        // is open.
        if (binding.cardStack.getSelectPosition() >= 0) {
            brightness.apply();
        } else {
            brightness.restore();
        }
    };

    public static WarrantyFragment createInstance() {
        return new WarrantyFragment();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentWarranty, container, false);
    }

    @Override
    public void onDestroyView() {
        // The pending task is removed first, so it cannot run against a torn-down view after
        // brightness has been restored.
        binding.cardStack.removeCallbacks(brightnessUpdater);
        brightness.restore();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        brightness = BrightnessController.create(getActivity().getWindow(), 0.9F);

        binding = WarrantyBinding.bind(view);
        // Attaching starts the load right away, so the binding must be assigned before results
        // come back to setWarrantyAdapter.
        viewModel.attachView(this);
        binding.setWarranty(viewModel);

        ((AppCompatActivity) (getActivity())).setSupportActionBar(binding.toolbar);
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.WARRANTY_LIST, savedInstanceState);
    }

    @Override
    public void setWarrantyAdapter(WarrantyCardAdapter adapter) {
        adapter.setOnItemExpandListener(this::onItemExpand);
        binding.cardStack.setAdapter(adapter);

        binding.cardStack.setAnimationType(0);
        // The overlap gap is 45% of the stack width, for example 450 px on a 1000 px wide stack.
        binding.cardStack.setOverlapGaps((int) (binding.cardStack.getWidth() * 0.45f));
        binding.cardStack.setOverlapGapsCollapse((int) getResources().getDimension(DimenIds.dimenLarge));

    }

    // Waits for the card stack animation to finish before updating the brightness.
    private void onItemExpand(boolean expanded) {
        // Only the latest expand change schedules a check; an earlier pending check is dropped.
        binding.cardStack.removeCallbacks(brightnessUpdater);
        // The delay is the stack's animation duration plus 50 ms, for example 300 + 50 = 350 ms,
        // so the selection is read after the animation ends.
        binding.cardStack.postDelayed(brightnessUpdater, binding.cardStack.getDuration() + 50);
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        ErrorMessages.showErrorDialog(WarrantyFragment.this, title, message, "");
    }
}
