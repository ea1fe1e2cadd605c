package com.torneno.sales.presentation.coupons;

import android.content.Context;

/**
 * Card given to CouponItemViewModel, which uses its context for drawables.
 */
public interface CouponItemView {
    Context getContext();
}
