/*
 * Presenter for the maintenance dialog: the message is read from CampaignPrefs on each call, and
 * an OK click logs and dismisses the attached view. attachView must run before onOkClick.
 */
package com.torneno.sales.presentation.dialog.maintenance;

import android.view.View;

import app.lifecycle.LifecycleHost;

import logging.Logger;

import app.prefs.CampaignPrefs;

public class MaintenancePresenterImpl extends MaintenancePresenter {

    /**
     * Null until attachView is called.
     */
    private MaintenanceView view;

    private final CampaignPrefs resourceProvider;

    public MaintenancePresenterImpl(
            CampaignPrefs resourceProvider
    ) {
        this.resourceProvider = resourceProvider;
    }

    public void setView(MaintenanceView view) {
        this.view = view;
    }

    @Override
    public void attachView(LifecycleHost host) {
        // Throws ClassCastException if the host is not a MaintenanceView.
        setView((MaintenanceView) host);
    }

    @Override
    public CharSequence getMessage() {
        // Not cached, so each binding read sees the current stored value.
        return resourceProvider.getMessage();
    }

    @Override
    public void onOkClick(View view) {
        Logger.debug("Ok Click");
        // Dismissal goes through the view, which also triggers the dialog's dismissal listener.
        this.view.dismiss();
    }
}
