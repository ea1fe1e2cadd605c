package com.torneno.sales.presentation.passcase_menu.claim_ticket;

// Hilt injector for ClaimTicketFragment.
public interface ClaimTicketFragmentComponent {
    /**
     * Called at most once per fragment, from Hilt_ClaimTicketFragment.inject.
     */
    void injectFragment(ClaimTicketFragment injectee);
}
