/*
 * Shows a stack of karte cards, or an empty-state container when the view model reports no data.
 * onViewCreated creates the brightness controller and card adapter and observes the view model's
 * empty-state and prescription LiveData with the view lifecycle. It then attaches itself to the
 * view model, and each prescription update refills the adapter and reapplies it to the stack.
 * Expanding a card schedules a check that raises brightness while a card is selected and restores
 * it otherwise. onDestroyView cancels that check, restores brightness and drops the binding and
 * adapter.
 */
package com.torneno.sales.presentation.karte;

import app.analytics.AnalyticsTracker;
import app.databinding.KarteBinding;
import app.resources.DimenIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.BasicDialogFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import display.BrightnessController;

public class KarteFragment extends Hilt_KarteFragment
        implements KarteView, KarteCardAdapter.Listener, AlertDialogFragment.DialogListener {

    /**
     * Dialog tags passed to showDialog; onPositiveClick compares the clicked dialog's tag against
     * them.
     */
    public static final String DIALOG_ERROR = "dialog_error";
    public static final String DIALOG_DELETE = "dialog_delete";

    private static final int KARTE_REQUEST_CODE = 0;

    KarteListViewModel viewModel;

    AnalyticsTracker ga;

    private KarteBinding binding;
    private KarteCardAdapter adapter;
    private BrightnessController brightness;
    // Changes the screen brightness depending on whether a card is selected
    private final Runnable brightnessUpdater = () -> {
        // A select position of 0 or more counts as a selected card; a negative position restores
        // brightness.
        if (binding.cardStack.getSelectPosition() >= 0) {
            brightness.apply();
        } else {
            brightness.restore();
        }
    };

    public static KarteFragment createInstance() {
        return new KarteFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this request code with RESULT_OK and a true extra_result; an OK result
        // for this code must carry an Intent, since data is read directly.
        if (requestCode == KARTE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("extra_result", false)) {
                viewModel.attachView(this);
            }
        }
    }

    private void setKarteAdapter(KarteCardAdapter karteAdapter) {
        karteAdapter.setListener(this);
        binding.cardStack.setAdapter(karteAdapter);
        binding.cardStack.setAnimationType(0);
        // The overlap is 45% of the stack's current width, so a 1000 px stack gives 450 px; before
        // layout the width is 0, which gives 0.
        binding.cardStack.setOverlapGaps((int) (binding.cardStack.getWidth() * 0.45f));
        binding.cardStack.setOverlapGapsCollapse((int) getResources().getDimension(DimenIds.dimenLarge));
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onCancel(DialogFragment dialog) {

    }

    @Override
    public void onClickKarteWord() {
        BasicDialogFragment.newInstance().show(getChildFragmentManager(), "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = KarteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before binding is nulled, because the pending runnable reads binding.
        binding.cardStack.removeCallbacks(brightnessUpdater);
        // Undoes any brightness a selected card may have raised.
        brightness.restore();
        binding = null;
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogFragment dialog) {

    }

    @Override
    public void onItemExpand() {
        binding.cardStack.removeCallbacks(brightnessUpdater);
        // Waits for the stack's animation duration plus 50 ms before reading the selection, so a
        // 300 ms expand is checked at 350 ms; removing first keeps a single pending check.
        binding.cardStack.postDelayed(brightnessUpdater, binding.cardStack.getDuration() + 50);
    }

    @Override
    public void onNegativeClick(DialogFragment dialog) {

    }

    @Override
    public void onNeutralClick(DialogFragment dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveClick(DialogFragment dialog) {
        String tag = dialog.getTag();
        switch (tag) {
            case DIALOG_ERROR:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // A new controller is made for each created view, bound to the activity's window.
        brightness = BrightnessController.create(getActivity().getWindow(), 0.90f);
        // The adapter is tied to the view lifecycle owner, so each new view gets a new one.
        adapter = new KarteCardAdapter(this, getViewLifecycleOwner());
        // Starts on the card stack until the empty-state LiveData reports otherwise.
        binding.container.setVisibility(View.GONE);
        binding.cardStack.setVisibility(View.VISIBLE);

        viewModel.getEmptyState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmptyState) {
                // A null value leaves both visibilities unchanged.
                if (isEmptyState != null) {
                    binding.container.setVisibility(isEmptyState ? View.VISIBLE : View.GONE);
                    binding.cardStack.setVisibility(isEmptyState ? View.GONE : View.VISIBLE);
                }
            }
        });
        viewModel.getPrescriptions().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List karteList) {
                // Skips updates that arrive after onDestroyView has cleared the adapter.
                if (adapter != null) {
                    adapter.updateData(karteList);
                    // Reapplied after each update so the overlap gaps are recomputed from the
                    // stack's current width.
                    setKarteAdapter(adapter);
                }
            }
        });
        binding.setViewModel(viewModel);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        // Attached after both observers are registered; onActivityResult attaches again to reload.
        viewModel.attachView(this);
    }

    @Override
    public void showDialog(int title, int message, String tag) {
        // This fragment is the dialog's listener, and the dialog is shown under the given tag.
        AlertDialogFragment
                .builder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setListener(this)
                .build()
                .show(getFragmentManager(), tag);
    }
}
