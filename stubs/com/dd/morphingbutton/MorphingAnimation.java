/*
 * Stand-in for the morphing animation type of the library com.dd.morphingbutton, which no registry
 * serves. Written from the app's callers with only the members they use; it is not the library's
 * code.
 */
package com.dd.morphingbutton;

/**
 * Holds the callback a {@link MorphingButton} calls when a morph has ended.
 */
public final class MorphingAnimation {

    private MorphingAnimation() {
    }

    /**
     * Told when a morph started with {@link MorphingButton#morph(MorphingButton.Params)} has ended.
     */
    public interface Listener {
        void onAnimationEnd();
    }
}
