/*
 * Declares no members; an empty abstract type in the QR code package.
 */
package com.torneno.sales.presentation.qrcode;

public abstract class QrCodeModule {
}
