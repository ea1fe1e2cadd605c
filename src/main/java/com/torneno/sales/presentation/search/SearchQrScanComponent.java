/*
 * Declares the single entry point that fills a SearchQrScanFragment's injected fields.
 */
package com.torneno.sales.presentation.search;

public interface SearchQrScanComponent {
    void injectFragment(SearchQrScanFragment fragment);
}
