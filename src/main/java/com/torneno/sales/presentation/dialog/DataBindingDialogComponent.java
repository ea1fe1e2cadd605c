/*
 * Injection entry point that HiltRxDialogFragment casts its component to.
 */
package com.torneno.sales.presentation.dialog;

public interface DataBindingDialogComponent {
    void inject(DataBindingDialogFragment dialog);
}
