package com.torneno.sales.presentation.dialog.delete_account;

import app.lifecycle.LifecycleAware;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * Bound as the layout's view model. Being observable, notifyChange refreshes its bound properties.
 */
public abstract class DeleteAccountPresenter extends BaseObservable implements LifecycleAware {
    public abstract void onClick(View view);
}
