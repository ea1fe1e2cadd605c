package com.torneno.sales.presentation.my_page.warranty;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;

/**
 * Observable so data binding can react when the subclass notifies property changes.
 */
public abstract class WarrantyViewModel extends androidx.databinding.BaseObservable implements LifecycleAware {

    public abstract boolean isEmptyList();

    /**
     * The screen attaches itself through attachView; LifecycleAware.attach hands the host on to it.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }

    /**
     * Read by the layout binding: the empty-state layout shows instead of the card stack.
     */
    public boolean isLayoutVisible() {
        return isEmptyList();
    }
}
