package app.events;

/**
 * EventBus event: a scanned code linked a claim ticket (posted by the QR scan presenter); the
 * scan screen opens the claim tickets.
 */
public class ClaimTicketEvent {
    public static final ClaimTicketEvent INSTANCE = new ClaimTicketEvent();

    private ClaimTicketEvent() {
    }
}
