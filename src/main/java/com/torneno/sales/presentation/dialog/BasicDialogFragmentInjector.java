/*
 * Lets the generated component inject members into a BasicDialogFragment instance.
 */
package com.torneno.sales.presentation.dialog;

public interface BasicDialogFragmentInjector {
    void inject(BasicDialogFragment dialogFragment);
}
