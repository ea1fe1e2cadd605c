/*
 * Lets inject() in the base class hand the fragment to its component for member injection.
 */
package com.torneno.sales.presentation.my_page.profile;

public interface MyPageProfileFragmentInjector {
  void injectMembers(MyPageProfileFragment fragment);
}
