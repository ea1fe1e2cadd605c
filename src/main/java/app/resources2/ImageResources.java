/*
 * Holds one public, non-final static int that callers may reassign.
 */
package app.resources2;

public abstract class ImageResources {

    public static int iconResId = 2131231684;
}
