package com.torneno.sales.presentation.coupons;

import app.lifecycle.LifecycleHost;

/**
 * Lifecycle host given to CouponItemViewModel, which uses its context for drawables.
 */
public interface CouponItemView extends LifecycleHost {
}
