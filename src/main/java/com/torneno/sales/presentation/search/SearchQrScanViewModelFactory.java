/*
 * Creates a new DefaultSearchQrScanViewModel through its package-private constructor on each call;
 * it holds no state.
 */
package com.torneno.sales.presentation.search;

import dagger.internal.Factory;

public abstract class SearchQrScanViewModelFactory implements Factory<DefaultSearchQrScanViewModel> {

    public static DefaultSearchQrScanViewModel createViewModel() {
        return new DefaultSearchQrScanViewModel();
    }

}
