/*
 * Injection entry point that fills a QrCodeFragment's dependencies; Hilt_QrCodeFragment calls it
 * once on attach.
 */
package com.torneno.sales.presentation.qrcode;

public interface QrCodeComponent {
    void inject(QrCodeFragment qrCodeFragment);
}
