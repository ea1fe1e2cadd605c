/*
 * Shows the top splash screen. onViewCreated binds the layout to the injected SplashTopViewModel,
 * attaches this fragment as its view, and wires the title text and the tutorial button to the
 * model. The model calls back openLogin or showNext, which post LoginEvent or SignUpEvent on the
 * default EventBus. On Android 13 and later it also asks for notification permission and only logs
 * the answer. The base class injects in onAttach, so ga and viewModel are set before onViewCreated
 * uses them.
 */
package com.torneno.sales.presentation.splash.top;

import com.torneno.sales.R;

import app.databinding.SplashTopBaseBinding;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTracker;

import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;

import app.events.LoginEvent;
import app.events.SignUpEvent;

public class SplashTopFragment extends Hilt_SplashTopFragment implements SplashTopView {
  public static SplashTopFragment newInstance() {
    // The bundle is empty but set, so getArguments is never null for fragments built here.
    Bundle arguments = new Bundle();
    SplashTopFragment fragment = new SplashTopFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Inject AnalyticsTracker ga;

  @Inject SplashTopViewModel viewModel;

  private SplashTopBaseBinding binding;

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    return bindToLifecycle();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(false);

    return inflater.inflate(R.layout.splash_top_base, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds to the view already inflated in onCreateView rather than inflating a second copy.
    binding = SplashTopBaseBinding.bind(view);

    // attach must run before any click can reach the model, because onLoginClick and onNextClick
    // call the view it stores.
    viewModel.attach(this);
    binding.setSplashModel(viewModel);

    binding.titleText.setOnClickListener(
        v -> viewModel.onLoginClick()
    );


    // The string resource is parsed as HTML, so its markup shows as styled text.
    Spanned text = Html.fromHtml(getString(R.string.splash_top_link_description));
    binding.descriptionText.setText(text);

    requestNotificationPermission();

    // トラッキング
    ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.TOP, savedInstanceState);

    binding.tutorialButton.setOnClickListener(v -> viewModel.onNextClick());

  }

  private void requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older versions
    // the method returns without asking.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      // 13以上に限定
      return;
    }

    int notification = ContextCompat.checkSelfPermission(
        requireActivity(), android.Manifest.permission.POST_NOTIFICATIONS);
    // Already granted means no dialog is shown.
    if (notification == PackageManager.PERMISSION_GRANTED) {
      return;
    }

    // launch works here because the launcher was registered in a field initializer, during
    // construction; registerForActivityResult must be called before the fragment is created.
    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
  }

  // Register the permissions callback, which handles the user's response to the
  // system permissions dialog. Save the return value, an instance of
  // ActivityResultLauncher, as an instance variable.
  private final ActivityResultLauncher<String> requestPermissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        // The result is logged and nothing else changes, so a denial leaves the screen as it is.
        Logger.log("permission is granted?: " + isGranted);
        // isGranted は今は扱わない
      });

  @Override
  public void openLogin() {
    // Navigation is left to whichever subscriber handles LoginEvent; this fragment holds no
    // reference to it.
    EventBus.getDefault().post(new LoginEvent());
  }

  @Override
  public void showNext() {
    // As with login, the next step is chosen by the receiver of SignUpEvent.
    EventBus.getDefault().post(new SignUpEvent());
  }
}
