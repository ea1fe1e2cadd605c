/*
 * Shows the coupon list as a card stack and wires it to an injected view model. The view model is
 * attached in onViewCreated and hands back the adapter through setCouponAdapter. After the stack's
 * first layout, the overlap gaps are set. If the fragment was started fresh with a coupon id, that
 * coupon's card is clicked open. Card expands and collapses re-check screen brightness once the
 * stack animation ends. While the fragment is resumed, a use tap arrives as a PositionEvent over
 * EventBus; it shows a confirm dialog and calls useCoupon on that card if the user accepts. The
 * view's teardown restores brightness and stops the countdowns.
 */
package com.torneno.sales.presentation.coupons;

import app.analytics.AnalyticsTracker;
import app.databinding.CouponListBinding;
import display.BrightnessController;
import events.PositionEvent;
import app.resources.DimenIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.ErrorMessages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.presentation.dialog.AlertDialogFragment;
import com.torneno.sales.presentation.dialog.MessageDialog;
import com.loopeer.cardstack.CardStackView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponsFragment extends Hilt_CouponsFragment implements CouponsView, AlertDialogFragment.DialogListenerProvider {
    private static final String ARG_COUPON_ID = "coupon_id";

    /**
     * Both the view model and the tracker ga are filled by CouponsFragmentInjector during inject,
     * before onViewCreated reads them.
     */
    CouponsViewModel viewModel;

    AnalyticsTracker ga;

    private CouponListBinding binding;
    private CouponStackAdapter adapter;
    private BrightnessController brightness;

    // Raises the screen brightness while a STORE coupon is selected, restores it otherwise
    private final Runnable brightnessUpdater = () -> {
        // Only a non-negative position is checked for the "STORE" channel; any other position
        // takes the restore branch.
        int visibleStorePosition = binding.cardStackView.getSelectPosition();
        if (visibleStorePosition >= 0 && "STORE".equals(((Coupon) adapter.getItem(visibleStorePosition)).channel)) {
            brightness.apply();
        } else {
            brightness.restore();
        }
    };

    /**
     * True only from onViewCreated until the first layout, and only when a coupon id should be
     * opened.
     */
    private boolean openCoupon = false;
    /**
     * The listener for the current confirm dialog. It is replaced on each PositionEvent and handed
     * out through getDialogListener.
     */
    private AlertDialogFragment.DialogListener dialogListener;

    public static CouponsFragment createInstance() {
        return new CouponsFragment();
    }

    public static CouponsFragment createInstance(String couponId) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_COUPON_ID, couponId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getOpeningCouponId() {
        String couponId = null;
        if (getArguments() != null) {
            couponId =  getArguments().getString(ARG_COUPON_ID, null);
        }
        return couponId;
    }

    private void onItemExpand(boolean expanded) {
        // Dropping any pending update first means a quick run of expands triggers the check only
        // once, after the last one. The delay is the stack's animation length plus 50 ms, so the
        // selected position has settled.
        binding.cardStackView.removeCallbacks(brightnessUpdater);
        binding.cardStackView.postDelayed(brightnessUpdater, binding.cardStackView.getDuration() + 50);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentCoupons, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the pending callback keeps brightnessUpdater from running after the view is
        // gone.
        binding.cardStackView.removeCallbacks(brightnessUpdater);
        brightness.restore();
        // The cards' countdowns end with the view, as the cards do.
        if (adapter != null) {
            adapter.cancelCountdowns();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause means use taps are handled only while the fragment is resumed.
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

        // The controller acts on the activity window, so the brightness change covers the whole
        // screen.
        brightness = BrightnessController.create(getActivity().getWindow(), 0.9f);
        binding = CouponListBinding.bind(view);

        // binding is assigned above because setCouponAdapter, which the view model calls, reads
        // it.
        viewModel.attach(this);
        binding.setPresenter(viewModel);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        // Only a fresh start with a non-empty id opens a coupon; after recreation the stack keeps
        // its restored state.
        openCoupon = (savedInstanceState == null && !TextUtils.isEmpty(getOpeningCouponId()));
        ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.COUPON_LIST, savedInstanceState);
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public AlertDialogFragment.DialogListener getDialogListener(DialogFragment dialog) {
        return dialogListener;
    }

    @Override
    public void setCouponAdapter(final CouponStackAdapter adapter) {
        this.adapter = adapter;
        // Every expand change is routed to onItemExpand, which schedules the brightness check.
        adapter.setExpandListener(expanded -> onItemExpand(expanded));

        binding.cardStackView.setAdapter(adapter);
        // The measured width is known only after layout, so the stack settings wait for the first
        // global layout. The listener removes itself so the settings are applied only once.
        binding.cardStackView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.cardStackView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.cardStackView.setAnimationType(0);
                // The expanded overlap is 45% of the stack width; for example, a 1080 px stack
                // gives 486 px.
                binding.cardStackView.setOverlapGaps((int)(binding.cardStackView.getMeasuredWidth() * 0.45f));
                binding.cardStackView.setOverlapGapsCollapse((int)getResources().getDimension(DimenIds.dimenLarge));

                if (openCoupon) {
                    // The flag is cleared before the lookup, so the requested coupon opens at most
                    // once.
                    openCoupon = false;
                    final int openPosition = adapter.findCouponPosition(getOpeningCouponId());
                    // A coupon id that matches no card gives -1, and the stack stays closed.
                    if (openPosition >= 0) {
                        binding.cardStackView.performItemClick(openPosition);
                    }
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // The dialog is shown under MessageDialog.TAG so dismissProgressDialog can find it.
        MessageDialog.create(false).show(getFragmentManager(), MessageDialog.TAG);
    }

    @Override
    public void dismissProgressDialog() {
        Fragment fragment = getFragmentManager().findFragmentByTag(MessageDialog.TAG);
        // If no dialog has that tag, there is nothing to dismiss.
        if (fragment == null) {
            return;
        }
        ((DialogFragment) fragment).dismiss();
    }

    @Override
    public void showApiErrorDialog(String title, String message) {
        ErrorMessages.showErrorDialog(this, title, message, "");
    }

    @Subscribe
    public void onApiErrorEvent(PositionEvent event) {
        // The dialog gets this listener back through getDialogListener, because
        // setListenerProvider(this) is passed. The holder is looked up only when the positive
        // button is clicked, and if there is no coupon card at that position, nothing happens.
        dialogListener = new AlertDialogFragment.NoOpDialogListener() {
            @Override
            public void onPositiveClick(DialogFragment dialog) {
                CardStackView.ViewHolder holder =  binding.cardStackView.getViewHolder(event.position);
                if (holder != null && holder instanceof CouponStackAdapter.CouponCardViewHolder) {
                    ((CouponStackAdapter.CouponCardViewHolder) holder).useCoupon();
                }
            }
        };
        AlertDialogFragment.builder()
                .setListenerProvider(this)
                .setMessage(StringIds.couponUseConfirmMessage)
                .setPositiveButton(true).setNegativeButton(true)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .build()
                .show(getFragmentManager(), null);
    }
}
