/*
 * Row model for one store in the list. It exposes the store name to the row layout. A click posts
 * a StoreSelectedEvent carrying that store on the default EventBus, and StoreListViewModel
 * subscribes to that event.
 */
package com.torneno.sales.presentation.store_list;

import events.StoreSelectedEvent;

import androidx.databinding.BaseObservable;

import com.torneno.sales.model.StoreInfo;

import org.greenrobot.eventbus.EventBus;

import logging.Logger;

public class StoreInfoItemViewModel extends BaseObservable {

  private final StoreInfo info;

  public StoreInfoItemViewModel(StoreInfo info) {
    this.info = info;
  }

  public String getName() {
    return info.name;
  }

  public void onItemClick() {
    // The event carries the same StoreInfo instance this row was built with.
    Logger.log("onItemClick");
    EventBus.getDefault().post(
        new StoreSelectedEvent(info)
    );
  }

}
