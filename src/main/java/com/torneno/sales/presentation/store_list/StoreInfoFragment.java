/*
 * Shows one store's details. newInstance stores a serializable StoreInfo in the arguments, and
 * onViewCreated hands it to the injected StoreInfoViewModel, binds the layout to that model and
 * makes the layout's toolbar the activity's action bar. It then asks the nested map fragment for
 * its map and, once the map is ready, drops a marker at the model's coordinates and centres the
 * camera there. The model needs attach and setStoreInfo before the binding or the map reads it,
 * because its getters read the stored info and view.
 */
package com.torneno.sales.presentation.store_list;

import com.torneno.sales.R;

import app.databinding.StoreFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torneno.sales.model.StoreInfo;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;

public class StoreInfoFragment extends Hilt_StoreInfoFragment implements StoreInfoView {

  private static final String ARGS_STORE_INFO = "args_store_info";

  public static StoreInfoFragment newInstance(StoreInfo storeInfo) {
    StoreInfoFragment fragment = new StoreInfoFragment();
    Bundle                    arguments = new Bundle();
    // StoreInfo must be Serializable; the arguments bundle keeps it across recreation, and
    // onViewCreated reads it back under the same key.
    arguments.putSerializable(ARGS_STORE_INFO, storeInfo);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Inject AnalyticsTracker ga;

  private StoreFragmentBinding storeInfoBinding;

  @Inject StoreInfoViewModel storeInfoViewModel;

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    return bindToLifecycle();
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.store_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    storeInfoBinding = StoreFragmentBinding.bind(view);

    storeInfoViewModel.attach(this);
    // The host must be an AppCompatActivity, or this cast fails.
    AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
    parentActivity.setSupportActionBar(storeInfoBinding.toolbar);

    // Comes before setViewModel, because binding calls the model's getters, which dereference the
    // stored info.
    storeInfoViewModel.setStoreInfo(
        (StoreInfo) getArguments().getSerializable(ARGS_STORE_INFO));

    storeInfoBinding.setViewModel(storeInfoViewModel);

    // The map is found through the child fragment manager because it is nested in store_fragment
    // under R.id.mapFragment.
    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
        .findFragmentById(R.id.mapFragment);

    // The callback runs later, once the map is ready, so the model is read at that time, not
    // during onViewCreated.
    mapFragment.getMapAsync(
        new OnMapReadyCallback() {
          @Override
          public void onMapReady(GoogleMap googleMap) {
            // The model parses the stored coordinate text, so a value that is not a number throws
            // NumberFormatException here.
            LatLng latLng = new LatLng(
                storeInfoViewModel.getLatitude(),
                storeInfoViewModel.getLongitude()
            );
            googleMap.addMarker(new MarkerOptions().position(latLng));
            // Centres on the marker at zoom level 15.
            googleMap
                .moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
          }
        }
    );

    ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.STORE_LOCATOR_DETAIL, savedInstanceState);

  }
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Applies any pending binding updates at once, after the views have restored their saved
    // state.
    storeInfoBinding.executePendingBindings();
  }
}
