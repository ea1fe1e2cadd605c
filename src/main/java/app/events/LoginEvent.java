package app.events;

/**
 * EventBus event: the user asked to log in (posted by the entrance screen, SplashTopFragment);
 * SplashActivity opens the login page.
 */
public class LoginEvent {
}
