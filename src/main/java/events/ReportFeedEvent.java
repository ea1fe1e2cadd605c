package events;

/**
 * EventBus event: report was tapped on a snap in the feed list (posted by FeedAdapter); the
 * product screen reports the feed.
 */
public class ReportFeedEvent {
    public final int id;

    public ReportFeedEvent(int id) {
        this.id = id;
    }
}
