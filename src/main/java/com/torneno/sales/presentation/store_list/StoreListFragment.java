/*
 * Store list screen. onViewCreated attaches the injected StoreListViewModel, makes the toolbar the
 * action bar, starts loadStores, binds the layout, and sets up the RecyclerView with a
 * PagingLayoutManager and dividers. The model's store count LiveData updates the empty text.
 * Between onStart and onStop the model is registered on the default EventBus, so it receives the
 * StoreSelectedEvent posted when a row is clicked. Through StoreListView it can show an API error
 * dialog or open a store, which pushes a StoreInfoFragment via the FragmentNavigator.
 */
package com.torneno.sales.presentation.store_list;

import com.torneno.sales.R;

import app.databinding.StoreListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTracker;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;

import com.torneno.sales.widget.PagingLayoutManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StoreListFragment extends Hilt_StoreListFragment implements StoreListView {

  @Inject AnalyticsTracker ga;

  @Inject StoreListViewModel viewModel;

  private StoreListBinding binding;

  public static StoreListFragment newInstance() {
    return new StoreListFragment();
  }

  private FragmentNavigator screenManager;

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    return bindToLifecycle();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    return inflater.inflate(R.layout.store_list, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with onStop, so row clicks reach the model only while the fragment is started;
    // EventBus throws if the same object is registered twice without unregistering.
    EventBus.getDefault().register(viewModel);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(viewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The navigator is set up before the model is attached or loading starts, so openStoreDetail
    // always has it.
    screenManager = FragmentNavigator.attach(this);
    StoreListBinding binding = StoreListBinding.bind(view);
    this.binding = binding;

    viewModel.attach(this);
    AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
    parentActivity.setSupportActionBar(binding.toolbar);

    // Loading starts after attach, so the model already has this view to report errors to.
    viewModel.loadStores();

    binding.setViewModel(viewModel);

    // The divider takes the layout manager's orientation, so dividers run between rows.
    LinearLayoutManager layoutManager = new PagingLayoutManager(getContext());
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), layoutManager.getOrientation());
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    binding.recyclerView.setLayoutManager(layoutManager);

    ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.STORE_LOCATOR, savedInstanceState);

    // Observed with the view lifecycle owner, so the observer goes away with the view and a
    // recreated view does not add a second one.
    viewModel.getStoresLiveData().observe(
        getViewLifecycleOwner(),
        new Observer<Integer>() {
          @Override
          public void onChanged(Integer numStore) {
            StoreListBinding b = getBinding(StoreListFragment.this);
            TextView tv = b.emptyText;
            // The count fills the resource's placeholder; for example, 3 stores puts 3 into the
            // format.
            tv.setText(requireContext().getString(R.string.store_list_len, numStore));
          }
        }
    );
  }

  static StoreListBinding getBinding(StoreListFragment fragment) {
    return fragment.binding;
  }

  @Override
  public void showApiErrorDialog(String errorCode, String errorMessage) {
    ErrorMessages.showErrorDialog(
        this, errorCode, errorMessage, ""
    );
  }

  @Override
  public void openStoreDetail(
      com.torneno.sales.model.StoreInfo storeInfo) {
    // Each call pushes a new detail fragment built from the given store.
    screenManager.openFragment(
        StoreInfoFragment.newInstance(storeInfo)
    );
  }
}
