/*
 * Hosts the QR scanner in a child container and navigates away when a scan succeeds. The view
 * model is injected before onViewCreated attaches it and binds it to the layout.
 * onViewStateRestored then opens QrCodeFragment in the first frame if that container is empty.
 * Scan results reach this fragment as EventBus events, handled only between onStart and onStop,
 * and each one opens the matching screen through screenManager.
 */
package com.torneno.sales.presentation.search;

import app.databinding.SearchBinding;
import app.events.ClaimTicketEvent;
import app.events.ScanProductEvent;
import app.events.ScanWarrantyEvent;
import app.resources.StringIds;
import app.support.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;
import com.torneno.sales.presentation.product.ProductFragment;
import com.torneno.sales.presentation.qrcode.QrCodeFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class SearchQrScanFragment extends Hilt_SearchQrScanFragment implements SearchQrScanView {
    /**
     * Package-private so SearchQrScanInjector can assign it; it stays null until injection runs
     * during attach.
     */
    SearchQrScanViewModel viewModel;
    private FragmentNavigator screenManager;
    private FragmentNavigator containerManager;
    private SearchBinding binding;

    public static SearchQrScanFragment createInstance() {
        return new SearchQrScanFragment();
    }

    @Override
    public <T> LifecycleTransformer<T> getRxLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(StringIds.fragmentSearchQrScan, container, false);
    }

    @Subscribe
    public void onQrScanClaimTicketEvent(ClaimTicketEvent event) {
        screenManager.openFragment(ClaimTicketFragment.createInstance());
    }

    @Subscribe
    public void onScanProductEvent(ScanProductEvent event) {
        // Opens the product screen for the code carried by the event, which is the formatted
        // product code that was looked up.
        screenManager.openFragment(ProductFragment.newInstance(event.code));
    }

    @Subscribe
    public void onScanWarrantyEvent(ScanWarrantyEvent event) {
        screenManager.openFragment(WarrantyFragment.createInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the call in onStop, so the @Subscribe handlers are tied to the started state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screenManager = FragmentNavigator.attach(this);
        binding = SearchBinding.bind(view);
        containerManager = new FragmentNavigator(getChildFragmentManager(), binding.firstFrame.getId());
        // The host activity must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activityCompat = (AppCompatActivity) getActivity();

        activityCompat.setSupportActionBar(binding.toolbar);

        viewModel.attach(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after onViewCreated, so binding and containerManager are already set. After a
        // recreation the child fragment manager has already restored its fragment, so the scanner
        // is added only when the container is empty.
        Fragment currentFragment = containerManager.getCurrentFragment();

        if (currentFragment == null) {
            binding.executePendingBindings();
            containerManager.openFragment(QrCodeFragment.newInstance());
        }
    }
}
