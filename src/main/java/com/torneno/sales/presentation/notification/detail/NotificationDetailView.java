/*
 * Type of the detail fragment; DefaultNotificationDetailViewModel.attach casts its host to it.
 */
package com.torneno.sales.presentation.notification.detail;

import app.lifecycle.LifecycleHost;

public interface NotificationDetailView extends LifecycleHost {
}
