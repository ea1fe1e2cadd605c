/*
 * Entry point that Hilt_NotificationDetailFragment.inject calls on the generated component to fill
 * in the fragment.
 */
package com.torneno.sales.presentation.notification.detail;

public interface NotificationDetailInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
