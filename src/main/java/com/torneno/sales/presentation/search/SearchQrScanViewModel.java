package com.torneno.sales.presentation.search;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

/**
 * The Search Qr Scan View model
 */
public abstract class SearchQrScanViewModel extends BaseObservable implements LifecycleAware {

}
