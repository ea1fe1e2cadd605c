/*
 * Fragment for the pass case menu top screen: it inflates its layout, binds it to the injected
 * view model, gives that model a navigator, installs the toolbar as the action bar, and records a
 * screen view. viewModel and tracker are package-private so the injector can assign them; both
 * must be set before onViewCreated.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import app.resources.LayoutIds;

import app.databinding.PasscaseMenuTopBindingBase;

import app.analytics.AnalyticsTracker;

import app.support.FragmentNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class PasscaseMenuTopFragment extends Hilt_PasscaseMenuTopFragment implements
    PasscaseMenuTopView {

  PasscaseMenuTopViewModel viewModel;

  private PasscaseMenuTopBindingBase binding;

  AnalyticsTracker tracker;

  public static PasscaseMenuTopFragment newInstance() {
    return new PasscaseMenuTopFragment();
  }

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    return bindToLifecycle();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflates through this fragment's getContext, which returns the component-wrapped context;
    // container only supplies layout params because attach is false.
    View root = LayoutInflater.from(this.getContext())
        .inflate(LayoutIds.passcase_menu_top_fragment,
            container, false);
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding = PasscaseMenuTopBindingBase.bind(view);
    viewModel.attach(this);
    binding.setPasscaseMenuViewModel(viewModel);
    // Set after binding but within the same call, so the click handlers have a navigator before
    // the user can tap anything.
    viewModel.setNavigator(FragmentNavigator.attach(this));
    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

    // savedInstanceState is passed through unchanged, and it is null on a fresh creation.
    tracker.trackScreenIfFirst(AnalyticsTracker.ScreenName.PASSCASE_MENU, savedInstanceState);
  }
}
