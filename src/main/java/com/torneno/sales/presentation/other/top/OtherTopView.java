/*
 * Callback the OtherTopViewModel uses to open the delete-account dialog.
 */
package com.torneno.sales.presentation.other.top;

import app.lifecycle.LifecycleHost;

public interface OtherTopView extends LifecycleHost {
    void showDeleteAccountDialog();
}
