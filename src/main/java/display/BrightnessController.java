package display;

import android.view.Window;
import android.view.WindowManager;

/**
 * Raises a window's screen brightness while something must be easy to read or scan (a coupon,
 * card or QR code) and puts it back afterwards. {@link #create} remembers the window's brightness
 * at that time; {@link #apply} sets the given level, {@link #restore} the remembered one.
 */
public class BrightnessController {

    private final Window window;
    private final float brightness;
    private final float original;

    private BrightnessController(Window window, float brightness) {
        this.window = window;
        this.brightness = brightness;
        this.original = window.getAttributes().screenBrightness;
    }

    /**
     * @param brightness the level {@link #apply} sets, from 0 (dark) to 1 (full)
     */
    public static BrightnessController create(Window window, float brightness) {
        return new BrightnessController(window, brightness);
    }

    public BrightnessController apply() {
        setScreenBrightness(brightness);
        return this;
    }

    public void restore() {
        setScreenBrightness(original);
    }

    private void setScreenBrightness(float value) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = value;
        window.setAttributes(params);
    }
}
