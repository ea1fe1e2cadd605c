package events;

/**
 * EventBus event: the account was deleted (posted by the delete-account dialog); the
 * other-menu screen returns to the entrance.
 */
public class AccountDeletedEvent {
}
