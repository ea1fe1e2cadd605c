/*
 * Tints a color by elevation: themeColor is blended over it with an alpha that grows
 * logarithmically with elevation in dp, then a faint accent layer may follow. applyOverlay changes
 * a color only when overlays are enabled and it matches the surface color.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    private static final int OVERLAY_SCALE;
    private final boolean enabled;
    private final float density;
    private final int overlayColor;
    private final int surfaceColor;
    private final int themeColor;

    static {
        // Rounds to 5, the alpha given to the accent layer.
        OVERLAY_SCALE = (int) Math.round(5.1000000000000005d);
    }

    public ElevationOverlay(Context context) {
        // Missing attributes fall back to disabled and 0 colors; density converts pixel elevation
        // to dp.
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    private boolean matchesSurface(int overlaidColor) {
        // Alpha is forced to 255 first, so a half-transparent copy of the surface color still
        // matches.
        return ColorUtils.setAlphaComponent(overlaidColor, 255) == this.surfaceColor;
    }

    public float getElevationAlpha(float elevation) {
        if (this.density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // e.g. elevation 4 at density 2: log1p(2) is about 1.099, times 4.5 plus 2 gives about
        // 6.94, so alpha is about 0.069; capped at 1.
        return Math.min(((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int compositeColor(int overlaidColor, float elevation) {
        float alphaF = getElevationAlpha(elevation);
        int originalAlpha = Color.alpha(overlaidColor);
        // Blending works on an opaque copy and the original alpha is restored at the end.
        int opaqueThemOverlaid = ColorUtils.setAlphaComponent(overlaidColor, 255);
        int compositeColor = MaterialColors.layer(opaqueThemOverlaid, this.themeColor, alphaF);
        // The accent layer is skipped at zero elevation or when no accent color is set.
        if (alphaF > 0.0f && this.overlayColor != 0) {
            compositeColor = MaterialColors.layer(compositeColor, ColorUtils.setAlphaComponent(this.overlayColor, OVERLAY_SCALE));
        }
        return ColorUtils.setAlphaComponent(compositeColor, originalAlpha);
    }

    public int applyOverlay(int background, float elevation) {
        return this.enabled && matchesSurface(background) ? compositeColor(background, elevation) : background;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ElevationOverlay(boolean enabled, int themeColor, int overlayColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.themeColor = themeColor;
        this.overlayColor = overlayColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
