package events;

/**
 * EventBus event: a snap's user was tapped in the feed list (posted by FeedAdapter); id is the
 * app user id.
 */
public class UserClickEvent {
    public final int id;

    public UserClickEvent(int id) {
        this.id = id;
    }
}
