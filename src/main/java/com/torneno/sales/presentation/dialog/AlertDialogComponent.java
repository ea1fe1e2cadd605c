/*
 * Injection entry point that HiltAppCompatDialogFragment uses for AlertDialogFragment.
 */
package com.torneno.sales.presentation.dialog;

public interface AlertDialogComponent {
    void inject(AlertDialogFragment dialog);
}
