/*
 * Dialog that shows the coupon QR image: setup binds it as the layout's view model, hides its
 * close button and records the MYCODE screen, and a window BrightnessController is applied only
 * while its view exists.
 */
package com.torneno.sales.presentation.dialog;

import app.resources.DimenIds;
import app.resources.LayoutIds;

import app.analytics.AnalyticsTracker;

import app.prefs.AccountPrefs;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.CouponQrUtils;

import display.BrightnessController;

import app.databinding.QrDialogBinding;

public class QrDialogFragment extends HiltQrDialogFragment {

    AccountPrefs presenter;
    AnalyticsTracker qrCodeSource;
    /**
     * Created in onViewCreated and restored in onDestroyView, so it is non-null only between those
     * two calls.
     */
    private BrightnessController windowDimmer;

    public static QrDialogFragment newInstance() {
        return new QrDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_qr;
    }

    @Override
    public void setup(ViewDataBinding binding) {
        ((QrDialogBinding) binding).setViewModel(this);
        hideCloseButton();
        qrCodeSource.trackScreen(AnalyticsTracker.ScreenName.MYCODE);
    }

    public void onClickOk(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        windowDimmer = BrightnessController.create(getActivity().getWindow(), 0.9f).apply();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        windowDimmer.restore();
    }

    public Uri getQrImage() {
        // The size is the qr_image_size dimension in pixels, passed with the context to
        // CouponQrUtils to build the image URI.
        return CouponQrUtils.couponQrUri(getContext(),
                getContext().getResources().getDimensionPixelSize(DimenIds.qr_image_size));
    }
}
