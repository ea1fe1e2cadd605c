package events;

/**
 * EventBus event: a coupon card at this position was opened in the card stack (posted by the
 * coupon stack adapter).
 */
public class PositionEvent {
    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
