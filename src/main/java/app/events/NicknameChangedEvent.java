package app.events;

/**
 * EventBus event: the nickname was saved to the account and the profile (posted by the
 * nickname view model); the upload flow goes on to the image picker.
 */
public class NicknameChangedEvent {
    public final String nickname;

    public NicknameChangedEvent(String nickname) {
        this.nickname = nickname;
    }
}
