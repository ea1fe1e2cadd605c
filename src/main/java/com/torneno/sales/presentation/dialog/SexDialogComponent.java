/*
 * Injection entry point declared for SexDialog.
 */
package com.torneno.sales.presentation.dialog;

public interface SexDialogComponent {
    void inject(SexDialog dialog);
}
