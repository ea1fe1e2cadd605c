package app.events;

/**
 * EventBus event: the sign-up profile form is finished or skipped (posted by the
 * create-account screen); SplashActivity goes on to the home screen.
 */
public class CloseSignUpEvent {
}
