/*
 * Contract through which a HomeTabFragment receives its field dependencies in one call.
 */
package com.torneno.sales.presentation.home;

public interface HomeTabFragmentInjector {
    void inject(HomeTabFragment fragment);
}
