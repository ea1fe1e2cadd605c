package com.torneno.sales.presentation.my_page.profile.reset_password;

/**
 * Injects the dependencies of {@link MyPageResetPasswordFragment}.
 */
public interface ResetPasswordFragmentSubcomponent {

    /**
     * Called from the generated base's inject() with this fragment to fill its fields.
     */
    void inject(MyPageResetPasswordFragment fragment);
}
