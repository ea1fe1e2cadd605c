/*
 * Observable base for the claim-ticket screen that reports whether loading ended with no tickets.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

public abstract class ClaimTicketViewModel extends BaseObservable implements LifecycleAware {
    public abstract boolean isLoadedAndEmpty();
}
