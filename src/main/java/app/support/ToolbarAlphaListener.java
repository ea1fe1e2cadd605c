/*
 * Fades a toolbar's background in as a value grows: alpha rises linearly from 0 at value 0 to 255
 * at the toolbar height, and stays 255 above it.
 */
package app.support;

import androidx.appcompat.widget.Toolbar;

public class ToolbarAlphaListener implements CallbackHolder.IntCallback {

    private final Toolbar toolbar;

    public ToolbarAlphaListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onValue(int value) {
        int maxValue = toolbar.getHeight();
        if (value <= maxValue) {
            // A height of 200 and a value of 50 give 50/200*255 = 63.75, truncated to 63.
            int alpha = (int) (value / ((float) maxValue) * 0xff);
            toolbar.getBackground().setAlpha(alpha);
        } else {
            toolbar.getBackground().setAlpha(0xff);
        }
    }
}
