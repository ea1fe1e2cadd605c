/*
 * Injects fields into a given MyPageChangePasswordFragment; the base fragment casts its component
 * to this.
 */
package com.torneno.sales.presentation.my_page.profile.change_password;

public interface MyPageChangePasswordFragmentInjector {

    void injectFragment(MyPageChangePasswordFragment fragment);
}
