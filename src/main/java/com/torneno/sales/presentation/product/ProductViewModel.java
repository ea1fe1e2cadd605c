package com.torneno.sales.presentation.product;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

import com.torneno.sales.model.FrameColorInfo;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.FrameColorsLayout;

import java.util.List;

/**
 * View model of the product detail screen. ProductDetailPresenter fills in the abstract part (the
 * loaded product, its snaps and the selected colour); the concrete part is what ProductFragment
 * and the product layout's binding call, handed on to that part.
 */
public abstract class ProductViewModel extends BaseObservable implements LifecycleAware {

  // region filled in by the presenter

  public abstract void attachView(LifecycleHost view);

  public abstract void setNavigator(FragmentNavigator navigator);

  public abstract void loadProduct(String productCode);

  public abstract String getName();

  public abstract String getColorTitle();

  public abstract List<FrameColorInfo> getColors();

  public abstract int getSelectedColorIndex();

  public abstract String getTypeColorCode();

  public abstract String getSize();

  public abstract String getStyle();

  public abstract String getGender();

  public abstract String getNosePad();

  public abstract String getFrameLabel();

  public abstract String getDescription();

  public abstract String getStockDescription();

  public abstract int getPrice();

  public abstract boolean isNew();

  public abstract boolean isOnSale();

  public abstract boolean isVtoAvailable();

  public abstract boolean isLoaded();

  public abstract boolean isSnapsEmpty();

  public abstract boolean hasRecommendations();

  public abstract void onColorSelected(FrameColorsLayout frameColorsLayout, int index);

  /**
   * Hands the value to the listener given to {@link #onPagerEvent(Object)}.
   */
  public abstract void onPageSelected(int position);

  public abstract void onPagerEvent(Object listener);

  public abstract void onCameraClick(View view);

  public abstract void onStoreMapClick(View view);

  public abstract void onUploadClick(View view);

  public abstract void setFeedClipped(int feedId, boolean clipped);

  public abstract void deleteFeed(int feedId);

  // endregion

  // region called by ProductFragment

  @Override
  public void attach(LifecycleHost host) {
    attachView(host);
  }

  /**
   * Loads the product of this type colour code.
   */
  public void setColorCode(String colorCode) {
    loadProduct(colorCode);
  }

  /**
   * The toolbar follows the scroll position: its background turns opaque as the page scrolls.
   */
  public void setToolbar(AppToolbar toolbar) {
    onPagerEvent(toolbar);
  }

  public void setScrollPosition(int scrollY) {
    onPageSelected(scrollY);
  }

  public void onFeedClip(int feedId, boolean clipped) {
    setFeedClipped(feedId, clipped);
  }

  public void onFeedReport(int feedId) {
    deleteFeed(feedId);
  }

  // endregion

  // region bound by the product layout

  public void onScrollChanged(int scrollY) {
    setScrollPosition(scrollY);
  }

  public String getFirstLabelText() {
    return getName();
  }

  public String getThirdLabelText() {
    return getColorTitle();
  }

  public String getFifthLabelText() {
    return getStockDescription();
  }

  public String getLabelOneValue() {
    return getGender();
  }

  public String getLabelTwoValue() {
    return getStyle();
  }

  public String getLabelThreeValue() {
    return getTypeColorCode();
  }

  public String getLabelFourValue() {
    return getSize();
  }

  public String getLabelFiveValue() {
    return getFrameLabel();
  }

  public String getLabelSixValue() {
    return getNosePad();
  }

  public String getLabelSevenValue() {
    return getDescription();
  }

  public int getSelectedIndex() {
    return getSelectedColorIndex();
  }

  /**
   * A sale price is shown highlighted.
   */
  public boolean isHighlighted() {
    return isOnSale();
  }

  /**
   * The title marks a new product.
   */
  public boolean isTitleVisible() {
    return isNew();
  }

  /**
   * The logo opens the camera try-on, so it shows only where that is offered.
   */
  public boolean isLogoVisible() {
    return isVtoAvailable();
  }

  /**
   * The product itself has no checked state: the box stays unchecked.
   */
  public boolean isChecked() {
    return false;
  }

  public boolean isDetailVisible() {
    return isLoaded();
  }

  /**
   * The snaps footer is hidden while there are no snaps.
   */
  public boolean isFooterHidden() {
    return isSnapsEmpty();
  }

  public void onLogoClick(View view) {
    onCameraClick(view);
  }

  /**
   * "Stock": the store map for this product.
   */
  public void onActionClick(View view) {
    onStoreMapClick(view);
  }

  /**
   * "Post": the photo upload.
   */
  public void onExtraClick(View view) {
    onUploadClick(view);
  }

  // endregion
}
