/*
 * Base class for the coupon list view model. It is observable for data binding, lifecycle aware,
 * and reports whether the list is empty.
 */
package com.torneno.sales.presentation.coupons;

import app.lifecycle.LifecycleAware;

import androidx.databinding.BaseObservable;

public abstract class CouponsViewModel extends BaseObservable implements LifecycleAware {
    public abstract boolean isCouponListEmpty();
}
