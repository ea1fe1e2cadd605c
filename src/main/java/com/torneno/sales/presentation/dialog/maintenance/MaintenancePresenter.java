/*
 * Abstract maintenance presenter that is also a data-binding observable; the LifecycleAware attach
 * forwards to attachView, and subclasses supply the message text and the OK handler.
 */
package com.torneno.sales.presentation.dialog.maintenance;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;

public abstract class MaintenancePresenter extends BaseObservable implements LifecycleAware {

    /**
     * Bound text shown by the dialog.
     */
    public abstract CharSequence getMessage();
    public abstract void onOkClick(View view);

    /**
     * Takes the view that this presenter reports to.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }
}
