package com.torneno.sales.presentation.search;

public abstract class SearchQrScanViewModelFactory implements Q4.c_2 {

    /**
     * Returns a new instance on every call. The constructor is package-private, so code outside
     * the package creates instances through here.
     */
    public static DefaultSearchQrScanViewModel createViewModel() {
        return new DefaultSearchQrScanViewModel();
    }

}
