/*
 * Contract the QR code screen offers its view model: lifecycle hosting plus an API error dialog
 * with a title and a message.
 */
package com.torneno.sales.presentation.qrcode;

import app.lifecycle.LifecycleHost;

public interface QrCodeView extends LifecycleHost {

    void showApiErrorDialog(String errorMessage, String message);
}
