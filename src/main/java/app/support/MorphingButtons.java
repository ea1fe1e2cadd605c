/*
 * Drives a MorphingButton between two looks, a square icon state and a wider text state, both
 * sized from dimension resources. morphToSuccess animates to the icon state and, one second after
 * that finishes, back to the text state, reporting start and end through a MorphCallback.
 * buttonConfig maps a state index to one of the two looks, and applyButtonState applies it without
 * animation.
 */
package app.support;

import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.StringIds;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.dd.morphingbutton.MorphingButton;

public abstract class MorphingButtons
{
    private static final MorphCallback emptyCallback = new MorphCallback()
    {
        @Override
        public void onStarted() {
        }

        @Override
        public void onAnimationEnd() {
        }
    };

    private static MorphingButton.Params normalButtonConfig(Context context) {
        final int largePadding = context.getResources().getDimensionPixelOffset(DimenIds.dimenSmall);
        // Width, height and corner radius all use the same dimension, so the button becomes a
        // square showing only the icon.
        return MorphingButton.Params.create()
                              .duration(500)
                              .cornerRadius(largePadding)
                              .width(largePadding)
                              .height(largePadding)
                              .color(ContextCompat.getColor(context, ColorIds.colorBorder))
                              .colorPressed(ContextCompat.getColor(context, ColorIds.colorSurface))
                              .icon(DrawableIds.buttonIcon);
    }

    private static MorphingButton.Params loadingButtonConfig(Context context) {
        final Resources resources = context.getResources();
        final int largePadding = resources.getDimensionPixelOffset(DimenIds.dimenSmall);
        final int defaultPadding = resources.getDimensionPixelOffset(DimenIds.dimenMedium);
        final String text = resources.getString(StringIds.buttonText);

        // Same height and corner radius as the icon state, but the width comes from a second
        // dimension and the button shows text instead of an icon.
        return MorphingButton.Params.create()
                              .duration(500)
                              .cornerRadius(largePadding)
                              .width(defaultPadding)
                              .height(largePadding)
                              .color(ContextCompat.getColor(context, ColorIds.colorBorder))
                              .colorPressed(ContextCompat.getColor(context, ColorIds.colorSurface))
                              .text(text);

    }

    public static void morphToSuccess(final MorphingButton btn, MorphCallback callback) {
        // A null callback is swapped for the no-op one so the calls below need no null checks.
        if (callback == null) {
            callback = emptyCallback;
        }

        callback.onStarted();
        // A separate final copy is needed because callback is reassigned above, and lambdas may
        // capture only effectively final locals.
        final MorphCallback finishCallback = callback;
        // Morph to the icon state first, then back to the text state one second after that animation ends
        btn.morph(normalButtonConfig(btn.getContext())
                              .animationListener(() -> btn.postDelayed(() -> btn.morph(loadingButtonConfig(btn.getContext())
                                                                                           .animationListener(finishCallback)), 1000))
        );
    }

    public static MorphingButton.Params buttonConfig(MorphingButton btn, int stateIdx) {
        final MorphingButton.Params config;
        // Index 1 picks the text state; every other value, including 0 and negatives, picks the
        // icon state.
        switch (stateIdx) {
            case 1:
                config = loadingButtonConfig(btn.getContext());
                break;

            default:
                config = normalButtonConfig(btn.getContext());
                break;
        }
        return config;
    }

    public static void applyButtonState(final MorphingButton btn, int stateIdx) {
        // A zero duration makes the morph jump straight to the state, restoring a button without
        // animation.
        btn.morph(buttonConfig(btn, stateIdx).duration(0));
    }

    public interface MorphCallback extends com.dd.morphingbutton.MorphingAnimation.Listener
    {
        void onStarted();
    }
}
