package events;

/**
 * EventBus event: the user signed out (posted by the sign-out dialog); my page returns to the
 * entrance.
 */
public class SignOutEvent {
}
