/*
 * Type of the news tab fragment; DefaultNewsTabViewModel.attach casts its host to it.
 */
package com.torneno.sales.presentation.notification.top;

import app.lifecycle.LifecycleHost;

public interface NewsTabView extends LifecycleHost {
}
