package events;

/**
 * EventBus event: a snap's clip check box was toggled in the feed list (posted by
 * FeedAdapter); the product screen clips or unclips the feed.
 */
public class ClipEvent {
    public final int id;
    public final boolean clipped;

    public ClipEvent(int id, boolean clipped) {
        this.id = id;
        this.clipped = clipped;
    }
}
