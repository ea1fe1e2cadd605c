/*
 * Calls the list model makes on its screen: show an API error with its code and message, or open
 * the details of one store.
 */
package com.torneno.sales.presentation.store_list;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.StoreInfo;

interface StoreListView extends LifecycleHost {

  void showApiErrorDialog(String errorCode, String errorMessage);

  void openStoreDetail(StoreInfo info);
}
