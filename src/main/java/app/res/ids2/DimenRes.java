/*
 * Holds one static int, defaultSpacing, that other code reads by name.
 */
package app.res.ids2;

public abstract class DimenRes {
    public static int defaultSpacing = 2131165408;
}
