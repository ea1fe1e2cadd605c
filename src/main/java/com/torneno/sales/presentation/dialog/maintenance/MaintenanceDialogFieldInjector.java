/*
 * Static setter that writes the presenter into a MaintenanceDialog's package-private field.
 */
package com.torneno.sales.presentation.dialog.maintenance;

public abstract class MaintenanceDialogFieldInjector {
  public static void injectPresenter(MaintenanceDialog __instance,
      MaintenancePresenter presenter) {
    __instance.presenter = presenter;
  }
}
