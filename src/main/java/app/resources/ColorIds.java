/*
 * Seven color ids held as plain literals; none is read from the generated R, so none follows a
 * rebuild of it.
 */
package app.resources;

public abstract class ColorIds {

    public static int colorPrimary = 2131034253;

    public static int colorAccent = 2131034926;

    public static int colorSurface = 2131034939;

    public static int colorText = 2131034941;

    public static int colorBorder = 2131034943;

    public static int colorBackground = 2131034963;

    public static int colorHighlight = 2131034968;
}
