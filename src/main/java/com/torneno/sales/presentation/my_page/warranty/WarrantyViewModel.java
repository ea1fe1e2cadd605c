package com.torneno.sales.presentation.my_page.warranty;

import app.lifecycle.LifecycleAware;

/**
 * Observable so data binding can react when the subclass notifies property changes.
 */
public abstract class WarrantyViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {

    public abstract boolean isEmptyList();
}
