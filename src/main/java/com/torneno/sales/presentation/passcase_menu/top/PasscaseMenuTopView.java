/*
 * Marker for the pass case menu top screen, adding nothing beyond LifecycleHost.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import app.lifecycle.LifecycleHost;

public interface PasscaseMenuTopView extends LifecycleHost {

}
