/*
 * Abstract delete-account presenter that is also a data-binding observable. Its LifecycleAware
 * attach simply forwards to attachView, so subclasses bind the view in one place and handle
 * confirm clicks in onClick.
 */
package com.torneno.sales.presentation.dialog.delete_account;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;

import android.view.View;

import androidx.databinding.BaseObservable;

public abstract class DeleteAccountPresenter extends BaseObservable implements LifecycleAware {
    public abstract void onClick(View view);

    /**
     * Takes the view that this presenter reports to.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }
}
