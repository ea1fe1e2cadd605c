/*
 * The fragment's component is cast to this type so that inject can fill StoreInfoFragment's
 * fields.
 */
package com.torneno.sales.presentation.store_list;

public interface StoreInfoFragmentInjector {
  void injectStoreInfoFragment(StoreInfoFragment fragment);
}
