/*
 * Marks the search scan fragment as a lifecycle host that the view model accepts.
 */
package com.torneno.sales.presentation.search;

import app.lifecycle.LifecycleHost;

interface SearchQrScanView extends LifecycleHost {

}
