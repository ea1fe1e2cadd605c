/*
 * Minimal view model whose attach only casts the host to SearchQrScanView, which throws for any
 * other host; setView keeps nothing.
 */
package com.torneno.sales.presentation.search;

import app.lifecycle.LifecycleHost;

/**
 * The default Search Qr Scan View model
 */
public class DefaultSearchQrScanViewModel extends SearchQrScanViewModel {

    DefaultSearchQrScanViewModel() {

    }

    @Override
    public void attach(LifecycleHost host) {
        setView((SearchQrScanView) host);
    }

    public void setView(SearchQrScanView view) {
    }

}
