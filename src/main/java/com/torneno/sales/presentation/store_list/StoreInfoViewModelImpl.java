/*
 * Holds the StoreInfo set by the fragment and exposes its fields to the detail layout. It converts
 * the stored latitude and longitude text to float and formats business hours through the view's
 * context. setStoreInfo must run before any getter, and attach must run before getBusinessHours,
 * because the getters read info and getBusinessHours also reads view.
 */
package com.torneno.sales.presentation.store_list;

import com.torneno.sales.R;

import android.content.Context;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.StoreInfo;

public class StoreInfoViewModelImpl extends StoreInfoViewModel {

  private StoreInfo info;
  /**
   * Starts false; markTracked sets it to true, and nothing here resets it.
   */
  private boolean   tracked = false;

  private StoreInfoView view;

  public void setView(StoreInfoView view) {
    this.view = view;
  }

  @Override
  public void attach(LifecycleHost host) {
    setView((StoreInfoView) host);
  }

  @Override
  public String getAddress() {
    return info.address;
  }

  @Override
  public float getLatitude() {
    // Float.parseFloat throws NumberFormatException for text that is not a number and
    // NullPointerException for null.
    return Float.parseFloat(info.latitude);
  }

  @Override
  public float getLongitude() {
    return Float.parseFloat(info.longitude);
  }

  @Override
  public String getName() {
    return info.name;
  }

  @Override
  public String getBusinessHours() {
    // Uses the view's context, so this works only while the attached fragment has a context.
    Context con = view.getContext();
    // The format resource receives the opening time and then the closing time as its two
    // arguments.
    return con.getString(
        R.string.store_detail_business_hours_open_close,
        info.business_hours_open,
        info.business_hours_close
    );
  }

  @Override
  public String getTel() {
    return info.tel;
  }

  @Override
  public boolean isTracked() {
    return tracked;
  }

  @Override
  public void markTracked() {
    tracked = true;
    // Notifies observers of property id 58 so that bound views read it again.
    notifyPropertyChanged(58);
  }

  @Override
  public void setStoreInfo(StoreInfo info) {
    this.info = info;
  }
}
