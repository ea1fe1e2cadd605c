/*
 * Assigns the view model straight to the fragment's package-private field during injection.
 */
package com.torneno.sales.presentation.search;

public abstract class SearchQrScanInjector {

    public static void injectViewModel(SearchQrScanFragment instance, SearchQrScanViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
