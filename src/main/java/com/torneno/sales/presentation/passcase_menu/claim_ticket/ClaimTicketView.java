/*
 * What ClaimTicketViewModelImpl needs from its screen: a child fragment manager for ticket
 * details, a place to install the adapter, and error dialogs.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import app.lifecycle.LifecycleHost;

import androidx.fragment.app.FragmentManager;

public interface ClaimTicketView extends LifecycleHost {
    FragmentManager getChildFragmentManager();

    void setClaimTicketAdapter(ClaimTicketAdapter adapter);

    void showApiErrorDialog(String title, String message);
}
