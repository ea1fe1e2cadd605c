/*
 * Base for the store list model. Subclasses supply the adapter, the store count LiveData and store
 * loading. The base class receives StoreSelectedEvent from EventBus and hands it to
 * onItemClickEvent.
 */
package com.torneno.sales.presentation.store_list;

import events.StoreSelectedEvent;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LifecycleAware;

import androidx.databinding.BaseObservable;

import org.greenrobot.eventbus.Subscribe;

public abstract class StoreListViewModel extends BaseObservable implements LifecycleAware {

  public abstract RecyclerView.Adapter getAdapter();

  public abstract LiveData<Integer> getStoresLiveData();

  public abstract void loadStores();


  protected abstract void onItemClickEvent(StoreSelectedEvent event);

  /**
   * Declared here so EventBus finds it on the registered subclass instance; events arrive only
   * while it is registered, which StoreListFragment does between onStart and onStop.
   */
  @Subscribe
  public void subscribeOnItemClick(StoreSelectedEvent event) {
    onItemClickEvent(event);
  }
}
