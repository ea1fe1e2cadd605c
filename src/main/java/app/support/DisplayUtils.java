package app.support;

import android.content.Context;

/**
 * Converts density-independent pixels (dp) to pixels for the screen of the given context.
 */
public abstract class DisplayUtils {

    /**
     * Rounds to the nearest pixel, e.g. 8000 dp on a density of 2.0 gives 16000 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
