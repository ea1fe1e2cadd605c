/*
 * View model for the news tab; attach only stores the host, cast to NewsTabView, as its view.
 */
package com.torneno.sales.presentation.notification.top;

import app.lifecycle.LifecycleHost;

public class DefaultNewsTabViewModel extends NewsTabViewModel {

	private NewsTabView view;

	@Override
	public void attach(LifecycleHost host) {
		attachView((NewsTabView) host);
	}

	public void attachView(NewsTabView view) {
		this.view = view;
	}
}
