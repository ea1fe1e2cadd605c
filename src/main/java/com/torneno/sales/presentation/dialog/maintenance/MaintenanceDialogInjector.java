/*
 * Interface the generated component is cast to for injecting a MaintenanceDialog.
 */
package com.torneno.sales.presentation.dialog.maintenance;

public interface MaintenanceDialogInjector {
  void inject(MaintenanceDialog maintenanceDialog);
}
