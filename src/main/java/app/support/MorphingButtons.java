package app.support;

import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.StringResIds;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.dd.morphingbutton.MorphingButton;

public abstract class MorphingButtons
{
    /**
     * No-op callback used when the caller passes null, so the later calls need no null checks.
     */
    private static final MorphCallback emptyCallback = new MorphCallback()
    {
        @Override
        public void onStarted() {
        }

        @Override
        public void b() {
        }
    };

    /**
     * Config that shows the icon drawable. A fresh builder is made on each call because its
     * resources come from the given context.
     */
    private static MorphingButton.d_2 normalButtonConfig(Context context) {
        final int largePadding = context.getResources().getDimensionPixelOffset(DimenIds.dimenSmall);
        return MorphingButton.d_2.p()
                              .q(500)
                              .o(largePadding)
                              .u(largePadding)
                              .r(largePadding)
                              .m(ContextCompat.c(context, ColorIds.colorBorder))
                              .n(ContextCompat.c(context, ColorIds.colorSurface))
                              .s(DrawableIds.buttonIcon);
    }

    /**
     * Same as normalButtonConfig, except that one padding comes from dimenMedium and the button
     * shows text instead of the icon.
     */
    private static MorphingButton.d_2 loadingButtonConfig(Context context) {
        final Resources resources = context.getResources();
        final int largePadding = resources.getDimensionPixelOffset(DimenIds.dimenSmall);
        final int defaultPadding = resources.getDimensionPixelOffset(DimenIds.dimenMedium);
        final String text = resources.getString(StringResIds.buttonText);

        return MorphingButton.d_2.p()
                              .q(500)
                              .o(largePadding)
                              .u(defaultPadding)
                              .r(largePadding)
                              .m(ContextCompat.c(context, ColorIds.colorBorder))
                              .n(ContextCompat.c(context, ColorIds.colorSurface))
                              .t(text);

    }

    public static void morphToSuccess(final MorphingButton btn, MorphCallback callback) {
        if (callback == null) {
            callback = emptyCallback;
        }

        // onStarted fires synchronously, before any animation runs.
        callback.onStarted();
        // The lambda needs an effectively final variable, because callback may be reassigned
        // above.
        final MorphCallback finishCallback = callback;
        // Morph to the icon state first, then back to the text state one second after that animation ends
        btn.e(normalButtonConfig(btn.getContext())
                              .l(() -> btn.postDelayed(() -> btn.e(loadingButtonConfig(btn.getContext())
                                                                                           .l(finishCallback)), 1000))
        );
    }

    /**
     * stateIdx 1 selects the text config. Every other value, including negatives, falls back to
     * the icon config.
     */
    public static MorphingButton.d_2 buttonConfig(MorphingButton btn, int stateIdx) {
        final MorphingButton.d_2 config;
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
        btn.e(buttonConfig(btn, stateIdx).q(0));
    }

    /**
     * morphToSuccess calls onStarted before the first morph. The remaining methods come from the
     * morphing library's callback type.
     */
    public interface MorphCallback extends com.dd.morphingbutton.a_2.d_2
    {
        void onStarted();
    }
}
