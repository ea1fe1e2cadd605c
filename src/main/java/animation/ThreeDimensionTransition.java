package animation;

import android.content.res.Resources;
import android.view.View;

import res.Dimens;

/**
 * Like the two-dimension config, plus a fade distance. All three values come from getDimension and
 * are in pixels.
 */
public class ThreeDimensionTransition extends ViewAnimationConfig
{
    private final float startTranslation;
    private final float endTranslation;
    private final float fadeDistance;

    public ThreeDimensionTransition(View view)
    {
        super(view);
        final Resources resources = view.getResources();
        startTranslation = resources.getDimension(Dimens.threeDimensionStartTranslation);
        endTranslation = resources.getDimension(Dimens.threeDimensionEndTranslation);
        fadeDistance = resources.getDimension(Dimens.threeDimensionFadeDistance);
    }
}
