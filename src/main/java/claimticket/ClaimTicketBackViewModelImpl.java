package claimticket;

import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.back.ClaimTicketBackPageView;

/**
 * Shows the details of one claim ticket. Header: receipt number; name: customer; label: case;
 * value: box number; code: frame code; note: right and left lens names; description: lens coating;
 * extra: lens colour code; status: scheduled claim date; address: store name; phone: store
 * telephone; footer: store staff number. Every text is empty while no ticket is set; a missing
 * value shows as empty.
 */
public class ClaimTicketBackViewModelImpl extends ClaimTicketBackViewModel {

    private ClaimTicketBackPageView view;
    private ClaimTicket ticket;

    @Override
    public void attach(ClaimTicketBackPageView view) {
        this.view = view;
    }

    @Override
    public void setTicket(ClaimTicket ticket) {
        this.ticket = ticket;
        // Every text comes from the ticket, so all of them are refreshed.
        notifyChange();
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    @Override
    public String getHeader() {
        return ticket != null ? text(ticket.receipt_no) : "";
    }

    @Override
    public String getName() {
        return ticket != null ? text(ticket.customer_name) : "";
    }

    @Override
    public String getLabel() {
        return ticket != null ? text(ticket.case_name) : "";
    }

    @Override
    public String getValue() {
        return ticket != null ? text(ticket.box_no) : "";
    }

    @Override
    public String getCode() {
        return ticket != null ? text(ticket.frame_code) : "";
    }

    /**
     * Right and left lens names, for example "A / B".
     */
    @Override
    public String getNote() {
        return ticket != null ? text(ticket.lens_name_right) + " / " + text(ticket.lens_name_left) : "";
    }

    @Override
    public String getDescription() {
        return ticket != null ? text(ticket.lens_coating) : "";
    }

    @Override
    public String getExtra() {
        return ticket != null ? text(ticket.lens_color_code) : "";
    }

    @Override
    public String getStatus() {
        return ticket != null ? text(ticket.scheduled_claim_date) : "";
    }

    @Override
    public String getAddress() {
        return ticket != null ? text(ticket.retail_store_name) : "";
    }

    @Override
    public String getPhone() {
        return ticket != null ? text(ticket.retail_store_tel) : "";
    }

    @Override
    public String getFooter() {
        return ticket != null ? text(ticket.retail_store_staff_no) : "";
    }
}
