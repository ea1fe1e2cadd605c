package com.torneno.sales.presentation.other.top;

// Hilt injector for OtherTopFragment.
public interface OtherTopFragmentComponent {
    /**
     * Called at most once per fragment, from Hilt_OtherTopFragment.inject.
     */
    void injectFragment(OtherTopFragment injectee);
}
