/*
 * View contract the maintenance presenter uses to close the dialog.
 */
package com.torneno.sales.presentation.dialog.maintenance;

import app.lifecycle.LifecycleHost;

public interface MaintenanceView extends LifecycleHost {
    void dismiss();
}
