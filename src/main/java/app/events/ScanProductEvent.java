package app.events;

/**
 * EventBus event: a product code was scanned and found (posted by the QR scan presenter); the
 * scan screen opens the product.
 */
public class ScanProductEvent {
    public final String code;

    public ScanProductEvent(String code) {
        this.code = code;
    }
}
