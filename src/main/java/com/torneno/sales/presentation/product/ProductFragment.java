/*
 * Product detail screen for one color code: it binds the injected view model to the layout, gives
 * it the toolbar, scroll position, navigator and color code, and through ProductView receives the
 * header pager adapter, the snap list adapter and recommendation rows. Feed events from the
 * default EventBus reach the model only between onResume and onPause. When opened from face match,
 * the back key finishes the whole activity. Analytics record a screen view on each fresh creation
 * and a product show event once per instance.
 */
package com.torneno.sales.presentation.product;

import app.resources.LayoutIds;

import app.databinding.ProductBindingBase;
import app.databinding.ProductItemBinding;

import app.analytics.AnalyticsTracker;

import events.ClipEvent;
import events.ReportFeedEvent;
import events.UserClickEvent;

import logging.Logger;

import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.MorphingButtons;
import app.support.TabLayoutUtils;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.torneno.sales.widget.SnapPositionHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ProductFragment extends Hilt_ProductFragment implements ProductView {

  /**
   * Argument keys; newInstance stores the color code under the first and, in the two-argument
   * form, the face match flag under the second.
   */
  private static final String ARG_TYPE_COLOR_CODE = "args_type_color_code";
  private static final String ARG_TYPE_FACE_MATCH = "args_from_face_match";

  private static final String TAG = "ProductFragment";

  ProductViewModel viewModel;

  private ProductBindingBase binding;
  private FragmentNavigator screenManager;
  /**
   * Cleared after the first product show event, so a view recreated on the same fragment instance
   * does not log it again.
   */
  private boolean firstInit = true;

  AnalyticsTracker tracker;

  /**
   * This form leaves the face match flag out, so getBoolean reads false in onViewCreated and back
   * is handled normally.
   */
  public static ProductFragment newInstance(String colorCode) {
    ProductFragment fragment = new ProductFragment();
    Bundle args = new Bundle(1);
    args.putString(ARG_TYPE_COLOR_CODE, colorCode);
    fragment.setArguments(args);
    return fragment;
  }

  public static ProductFragment newInstance(String colorCode, boolean fromFaceMatch) {
    ProductFragment fragment = new ProductFragment();
    Bundle args = new Bundle(2);
    args.putString(ARG_TYPE_COLOR_CODE, colorCode);
    args.putBoolean(ARG_TYPE_FACE_MATCH, fromFaceMatch);
    fragment.setArguments(args);
    return fragment;
  }

  private void setupViews() {
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    new SnapPositionHelper().attachToRecyclerView(binding.recyclerView);
  }

  @Override
  public <T> LifecycleTransformer<T> getRxLifecycle() {
    return bindToLifecycle();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Registers for options menu callbacks before the view exists.
    this.setHasOptionsMenu(true);
    return inflater.inflate(LayoutIds.product_fragment,
        container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = ProductBindingBase.bind(view);

    setupViews();

    viewModel.attach(this);
    // The same navigator instance is kept in screenManager and given to the model.
    screenManager = FragmentNavigator.attach(this);
    viewModel.setNavigator(screenManager);
    binding.setProductViewModel(viewModel);

    viewModel.setToolbar(binding.toolbar);
    viewModel.setScrollPosition(binding.scrollView.getScrollY());

    // Requires arguments, which both newInstance forms always set.
    String colorCode = getArguments().getString(ARG_TYPE_COLOR_CODE);
    viewModel.setColorCode(colorCode);

    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

    // Only a face match launch takes focus and listens for keys, so the view can receive the back
    // key.
    if (getArguments().getBoolean(ARG_TYPE_FACE_MATCH)) {
      view.setFocusableInTouchMode(true);
      view.requestFocus();
      view.setOnKeyListener((v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          // The back button was pressed, so finish the activity.
          getActivity().finish();
          // Returning true consumes the back key after the activity has been told to finish.
          return true;
        }
        // Every other key is left to normal handling.
        return false;
      });
    }

    // Tracking:
    if (savedInstanceState == null) {

      // Runs only when savedInstanceState is null, so a restore from saved state logs no screen
      // view.
      tracker.trackScreen(AnalyticsTracker.ScreenName.PRODUCT_DETAIL);

      if (firstInit) {
        firstInit = false;
        tracker.trackEvent(AnalyticsTracker.EventData.productShowEvent(colorCode));
      }
    }
  }

  @Override public void onProductCameraSelect(String productCode) {
  }

  @Override public void showApiErrorDialog(String title, String message) {
    ErrorMessages.showErrorDialog(this, title, message, "");
  }

  @Override public void setupHeader(PagerAdapter adapter) {
    // Keep the selected page across the adapter change
    int currentItem = binding.pager.getCurrentItem();

    // Recreate the adapter
    binding.pager.setAdapter(adapter);

    // false switches pages without animation; ViewPager clamps the index, so page 3 with a
    // two-page adapter lands on page 1.
    binding.pager.setCurrentItem(currentItem, false);

    // Posted to the tab layout's message queue, so tabs are rebuilt from the pager and compacted
    // after this call returns.
    binding.tabLayout.post(() -> {
      binding.tabLayout.setupWithViewPager(binding.pager);

      TabLayoutUtils.compactTabs(binding.tabLayout);
    });
  }

  @Override public void setupSnaps(RecyclerView.Adapter adapter) {
    binding.recyclerView.setAdapter(adapter);
  }

  @Override public void setupNaviplusRecommendation(
      List<NaviplusRecommendation> naviplusRecommendations) {
    // Old rows are removed first, so each call replaces the list; an empty list leaves the
    // container empty.
    binding.rootLayout.removeAllViews();
    for (NaviplusRecommendation naviplusRecommendation : naviplusRecommendations) {
      // attachToParent is true, so each row is appended to rootLayout in list order.
      ProductItemBinding productItem = ProductItemBinding.inflate(LayoutInflater.from(getContext()),
          binding.rootLayout,
          true);
      productItem.setProduct(naviplusRecommendation);
    }
  }

  @Subscribe public void onFeedClipEvent(ClipEvent event) {
    Logger.debug("onFeedClipEvent: %d", event.id);
    // Passes the feed item id and its new clipped state to the model.
    viewModel.onFeedClip(event.id, event.clipped);
  }

  @Subscribe public void onFeedReportEvent(ReportFeedEvent event) {
    Logger.debug("onFeedReportEvent: %d", event.id);
    viewModel.onFeedReport(event.id);
  }

  @Subscribe public void onFeedUserClickEvent(UserClickEvent event) {
    Logger.debug("onFeedUserClickEvent: %d", event.id);
  }

  @Override public void onResume() {
    super.onResume();
    // Paired with unregister in onPause, so subscriber methods fire only while the fragment is
    // resumed.
    EventBus.getDefault().register(this);
  }

  @Override public void onPause() {
    super.onPause();
    // unsubscribed with EventBus.
    EventBus.getDefault().unregister(this);
  }

  public void setAddToBagChecked(boolean isChecked) {
    // The button is disabled while the success morph runs, and enabled again when the morph
    // ends.
    MorphingButtons.morphToSuccess(binding.submitButton, new MorphingButtons.MorphCallback() {
      @Override public void onStarted() {
        // Reads the binding through the static accessor at callback time instead of capturing it
        // when the callback is created.
        getBinding(ProductFragment.this).submitButton.setEnabled(false);
      }

      @Override public void onAnimationEnd() {
        getBinding(ProductFragment.this).submitButton.setEnabled(true);
      }
    });
  }

  /**
   * Package-level accessor the anonymous morph callback uses to reach the private binding field.
   */
  static ProductBindingBase getBinding(ProductFragment fragment) {
    return fragment.binding;
  }
}
