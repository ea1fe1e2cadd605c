/*
 * Reads three dimension resources for a transition on the given view: a start and an end
 * translation and a fade distance, each in pixels as getDimension scales them. The base class
 * supplies the theme durations and easing.
 */
package animation;

import android.content.res.Resources;
import android.view.View;

import app.resources.DimenIds;

public class ThreeDimensionTransition extends ViewAnimationConfig
{
    private final float startTranslation;
    private final float endTranslation;
    private final float fadeDistance;

    public ThreeDimensionTransition(View view)
    {
        super(view);
        final Resources resources = view.getResources();
        startTranslation = resources.getDimension(DimenIds.threeDimensionStartTranslation);
        endTranslation = resources.getDimension(DimenIds.threeDimensionEndTranslation);
        fadeDistance = resources.getDimension(DimenIds.threeDimensionFadeDistance);
    }
}
