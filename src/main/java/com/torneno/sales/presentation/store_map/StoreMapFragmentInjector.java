/*
 * The component is cast to this interface when the fragment injects itself.
 */
package com.torneno.sales.presentation.store_map;

public interface StoreMapFragmentInjector {
    void injectFragment(StoreMapFragment fragment);
}
