/*
 * Injection entry point declared for DatePickerDialog.
 */
package com.torneno.sales.presentation.dialog;

public interface DatePickerDialogComponent {
    void inject(DatePickerDialog dialog);
}
