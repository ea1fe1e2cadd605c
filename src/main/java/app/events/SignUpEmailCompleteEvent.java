package app.events;

/**
 * EventBus event: the e-mail registration is complete; SplashActivity shows the create-account
 * form.
 */
public class SignUpEmailCompleteEvent {
}
