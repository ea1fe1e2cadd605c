/*
 * Contract that the fragment's base class casts its component to in order to inject
 * WarrantyFragment.
 */
package com.torneno.sales.presentation.my_page.warranty;

public interface WarrantyFragmentComponent {

    void inject(WarrantyFragment fragment);
}
