package app.events;

/**
 * EventBus event: the e-mail registration failed; SplashActivity shows the login entrance
 * again.
 */
public class SignUpEmailFailedEvent {
}
