/*
 * The calls a view model can make on the coupon list screen: show and dismiss the progress dialog,
 * show error dialogs and hand over the card adapter.
 */
package com.torneno.sales.presentation.coupons;

import app.lifecycle.LifecycleHost;

public interface CouponsView extends LifecycleHost {
    void showProgressDialog();
    void dismissProgressDialog();
    void showApiErrorDialog(String title, String message);
    void setCouponAdapter(CouponStackAdapter adapter);
}
