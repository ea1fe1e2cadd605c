/*
 * View side of the home screen: a lifecycle host that receives its list adapter from the view
 * model.
 */
package com.torneno.sales.presentation.home;

import app.lifecycle.LifecycleHost;

import adapter.HomeListAdapter;

public interface HomeView extends LifecycleHost {

    void setListAdapter(final HomeListAdapter adapter);
}
