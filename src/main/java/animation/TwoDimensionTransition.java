package animation;

import android.content.res.Resources;
import android.view.View;

import res.Dimens;

/**
 * Animation config whose start and end translations come from getDimension, so they are in pixels.
 */
public class TwoDimensionTransition extends ViewAnimationConfig
{
    private final float startTranslation;
    private final float endTranslation;

    public TwoDimensionTransition(View view)
    {
        super(view);
        final Resources resources = view.getResources();
        startTranslation = resources.getDimension(Dimens.twoDimensionStartTranslation);
        endTranslation = resources.getDimension(Dimens.twoDimensionEndTranslation);
    }
}
