/*
 * Calls the list view model makes back into the fragment: installing the adapter, adding a
 * divider, and showing an error dialog.
 */
package com.torneno.sales.presentation.notification.top;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.widget.DividerItemDecoration;

import adapter.NotificationAdapter;

public interface NotificationListView extends LifecycleHost {

	void setNotificationAdapter(NotificationAdapter adapter);

	void addDividerDecorator(DividerItemDecoration decorator);

	void showApiErrorDialog(String tag, String message);
}
