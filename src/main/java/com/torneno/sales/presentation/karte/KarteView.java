/*
 * Screen contract: a lifecycle host that can show a dialog from resource ids under a tag.
 */
package com.torneno.sales.presentation.karte;

import app.lifecycle.LifecycleHost;

public interface KarteView extends LifecycleHost {

    public void showDialog(int titleText, int messageText, String tag);

}
