/*
 * The injection entry point for CouponsFragment, which Hilt_CouponsFragment.inject casts its
 * generated component to.
 */
package com.torneno.sales.presentation.coupons;

public interface CouponsFragmentComponent {
    void inject(CouponsFragment fragment);
}
