/*
 * Declares the single injection call that Hilt_WebViewFragment casts its component to.
 */
package com.torneno.sales.presentation.web_view;

public interface WebViewFragmentComponent {
    void injectFragment(WebViewFragment fragment);
}
