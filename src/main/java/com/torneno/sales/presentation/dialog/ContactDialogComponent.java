/*
 * Injection entry point declared for ContactDialog.
 */
package com.torneno.sales.presentation.dialog;

public interface ContactDialogComponent {
    void inject(ContactDialog dialog);
}
