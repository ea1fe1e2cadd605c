/*
 * Component contract for injecting dependencies into MyPageChangeMailAddressFragment.
 */
package com.torneno.sales.presentation.my_page.profile.change_mail_address;

public interface MyPageChangeMailAddressInjector
{
    void injectFragment(MyPageChangeMailAddressFragment fragment);
}
