/*
 * Abstract data-binding model of the QR scan screen: it takes the scanned code, which the fragment
 * resets with setCode, and supplies the BarcodeCallback that receives continuous decode results.
 */
package com.torneno.sales.presentation.qrcode;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import com.journeyapps.barcodescanner.BarcodeCallback;

public abstract class QrCodeViewModel extends BaseObservable implements LifecycleAware {

    public abstract void setCode(String code);

    public abstract BarcodeCallback getScanResult();

}
