package claimticket;

import app.viewmodel.ObservableViewModel;

import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.back.ClaimTicketBackPageView;

/**
 * View model of the back page of a claim ticket card: the ticket's details as the texts of the
 * detail layout. ClaimTicketBackPageView attaches itself and hands it the ticket.
 */
public abstract class ClaimTicketBackViewModel extends ObservableViewModel {

    public abstract void attach(ClaimTicketBackPageView view);

    public abstract void setTicket(ClaimTicket ticket);
}
