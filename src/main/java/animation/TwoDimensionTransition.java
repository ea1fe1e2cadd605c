/*
 * Reads a start and an end translation from dimension resources for a transition on the given
 * view, scaled to pixels by getDimension. The theme durations and easing come from the base class.
 */
package animation;

import android.content.res.Resources;
import android.view.View;

import app.resources.DimenIds;

public class TwoDimensionTransition extends ViewAnimationConfig
{
    private final float startTranslation;
    private final float endTranslation;

    public TwoDimensionTransition(View view)
    {
        super(view);
        final Resources resources = view.getResources();
        startTranslation = resources.getDimension(DimenIds.twoDimensionStartTranslation);
        endTranslation = resources.getDimension(DimenIds.twoDimensionEndTranslation);
    }
}
