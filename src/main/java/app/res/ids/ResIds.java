/*
 * Holds three public, mutable static int identifiers with consecutive values.
 */
package app.res.ids;

public abstract class ResIds {
    public static int firstId = 2131099820;

    public static int secondId = 2131099821;

    public static int thirdId = 2131099822;
}
