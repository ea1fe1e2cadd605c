package com.torneno.sales.presentation.store_list;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

import com.torneno.sales.model.StoreInfo;

/**
 * View model of one store's details (name, address, tel, business hours and map position), set
 * with {@link #setStoreInfo(StoreInfo)}. StoreInfoViewModelImpl fills it in.
 */
public abstract class StoreInfoViewModel extends BaseObservable implements LifecycleAware {

  public abstract void setStoreInfo(StoreInfo info);

  public abstract String getName();

  public abstract String getAddress();

  public abstract String getTel();

  public abstract String getBusinessHours();

  public abstract float getLatitude();

  public abstract float getLongitude();

  public abstract boolean isTracked();

  /**
   * Marks the store as tracked; bindings hear of it as the "visible" property.
   */
  public abstract void markTracked();

  /**
   * The "visible" property that bindings read: a store is shown once it has been tracked.
   */
  public boolean isVisible() {
    return isTracked();
  }
}
