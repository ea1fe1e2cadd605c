/*
 * Entry point that Hilt_NotificationListFragment.inject calls on the generated component to fill
 * in the fragment.
 */
package com.torneno.sales.presentation.notification.top;

public interface NotificationListInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
