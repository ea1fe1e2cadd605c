/*
 * View type the store detail model is attached to; it declares nothing beyond LifecycleHost.
 */
package com.torneno.sales.presentation.store_list;

import app.lifecycle.LifecycleHost;

interface StoreInfoView extends LifecycleHost {

}
