/*
 * Lets a lifecycle host report whether it used a back press for its own navigation;
 * WebViewModelImpl forwards back key presses to it.
 */
package com.torneno.sales.presentation.web_view;

import app.lifecycle.LifecycleHost;

public interface BackNavigable extends LifecycleHost {
    boolean hasGoneBack();
}
