/*
 * Injection entry point declared for MessageDialog.
 */
package com.torneno.sales.presentation.dialog;

public interface MessageDialogComponent {
    void inject(MessageDialog dialog);
}
