/*
 * The fragment's component is cast to this type so that inject can fill StoreListFragment's
 * fields.
 */
package com.torneno.sales.presentation.store_list;

public interface StoreListFragmentInjector {
  void injectStoreListFragment(StoreListFragment fragment);
}
