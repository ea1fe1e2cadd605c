package com.torneno.sales.presentation.dialog.maintenance;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

/**
 * Layout view model. getMessage supplies the text and onOkClick handles the button.
 */
public abstract class MaintenancePresenter extends BaseObservable implements LifecycleAware {

    public abstract CharSequence getMessage();
    public abstract void onOkClick(View view);
}
