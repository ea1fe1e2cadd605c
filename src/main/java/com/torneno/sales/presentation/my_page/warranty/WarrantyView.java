/*
 * The screen contract the list view model calls: it installs the card adapter, shows API errors,
 * and supplies the child fragment manager for the card pagers.
 */
package com.torneno.sales.presentation.my_page.warranty;

import app.lifecycle.LifecycleHost;

import androidx.fragment.app.FragmentManager;

public interface WarrantyView extends LifecycleHost {
    void setWarrantyAdapter(WarrantyCardAdapter adapter);

    void showApiErrorDialog(String title, String message);

    FragmentManager getChildFragmentManager();
}
