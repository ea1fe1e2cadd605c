/*
 * Provides shared, stateless interpolator instances and float/int interpolation helpers;
 * mapRangeClamped builds on lerp to rescale a value from one range into another.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FIRST_CURVE_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator SECOND_CURVE_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final TimeInterpolator THIRD_CURVE_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * The fraction is not clamped, so values outside 0..1 extrapolate: lerp(10, 20, 1.5) gives 25.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    /**
     * Clamps to newMin or newMax outside oldMin..oldMax. When oldMin equals oldMax, every value
     * hits an early return, so the division never sees zero. Example: (0, 100, 10, 20, 15) gives
     * 50.
     */
    public static float mapRangeClamped(float newMin, float newMax, float oldMin, float oldMax, float value) {
        if (value <= oldMin) {
            return newMin;
        }

        if (value >= oldMax) {
            return newMax;
        }

        return lerp(newMin, newMax, (value - oldMin) / (oldMax - oldMin));
    }

    /**
     * Only the offset is rounded, half up: lerpInt(0, 3, 0.5) gives 2.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
