/*
 * Contract for a component that fills in the injectable fields of a ProductFragment.
 */
package com.torneno.sales.presentation.product;

public interface ProductFragmentComponent {

  void inject(ProductFragment fragment);
}
