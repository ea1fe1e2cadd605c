/*
 * Contract cast to and called by Hilt_KarteFragment.inject to fill a KarteFragment's fields.
 */
package com.torneno.sales.presentation.karte;

public interface KarteFragmentInjector {
    void injectKarteFragment(KarteFragment fragment);
}
