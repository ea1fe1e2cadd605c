package app.events;

/**
 * EventBus event: the user asked to go on to sign-up (posted by the entrance screen,
 * SplashTopFragment); SplashActivity opens the registration page.
 */
public class SignUpEvent {
}
