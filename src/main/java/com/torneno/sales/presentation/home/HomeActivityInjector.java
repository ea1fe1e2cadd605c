package com.torneno.sales.presentation.home;

/**
 * Injects the dependency fields of a HomeActivity.
 */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity activity);
}
