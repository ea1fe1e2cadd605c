package app.events;

/**
 * EventBus event: the signed-up user has no e-mail address (posted by the create-account view
 * model).
 */
public class MissingEmailEvent {
}
