/*
 * Contract through which a HomeActivity receives its field dependencies in one call.
 */
package com.torneno.sales.presentation.home;

public interface HomeActivityInjector {
    void inject(HomeActivity activity);
}
