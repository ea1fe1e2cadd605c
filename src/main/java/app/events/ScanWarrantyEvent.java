package app.events;

/**
 * EventBus event: a scanned code linked a warranty card (posted by the QR scan presenter); the
 * scan screen opens the warranty cards.
 */
public class ScanWarrantyEvent {
    public static final ScanWarrantyEvent INSTANCE = new ScanWarrantyEvent();

    private ScanWarrantyEvent() {
    }
}
