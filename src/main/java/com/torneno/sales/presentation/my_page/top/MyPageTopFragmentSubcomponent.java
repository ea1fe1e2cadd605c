package com.torneno.sales.presentation.my_page.top;

/**
 * Injects the dependencies of {@link MyPageTopFragment}.
 */
public interface MyPageTopFragmentSubcomponent {

    /**
     * Called from the generated base's inject() to fill this fragment's fields.
     */
    void inject(MyPageTopFragment fragment);
}
