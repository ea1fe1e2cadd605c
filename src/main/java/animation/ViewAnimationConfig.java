/*
 * Holds the view to animate and the motion settings read once from its theme at construction: an
 * easing interpolator and three durations. Subclasses pass their view to this constructor and then
 * read their own values from its resources.
 */
package animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import app.resources.AttrIds;

import com.google.android.material.motion.MotionUtils;

public abstract class ViewAnimationConfig
{
    protected final View view;
    protected final int quickDuration;
    protected final int shortDuration;
    protected final int mediumDuration;

    private final TimeInterpolator interpolator;

    public ViewAnimationConfig(View view)
    {
        this.view = view;
        final Context context = view.getContext();
        // If the theme leaves the easing attribute unset, a cubic Bézier curve with control points
        // (0,0) and (0,1) is used instead.
        interpolator = MotionUtils.resolveThemeInterpolator(context, AttrIds.motionEasingInterpolator, androidx.core.view.animation.PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // The fallback durations are 300, 150 and 100 milliseconds, used only when the theme has
        // no value.
        mediumDuration = MotionUtils.resolveThemeDuration(context, AttrIds.motionDurationMedium, 300);
        shortDuration = MotionUtils.resolveThemeDuration(context, AttrIds.motionDurationShort, 150);
        quickDuration = MotionUtils.resolveThemeDuration(context, AttrIds.motionDurationQuick, 100);
    }

}
