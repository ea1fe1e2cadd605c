package app.support;

/**
 * Something that follows an activity's start and stop (the activity calls these from its own
 * onStart and onStop).
 */
public interface Lifecycle {
    void onStart();

    void onStop();
}
