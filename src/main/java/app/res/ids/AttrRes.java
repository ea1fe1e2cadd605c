/*
 * Holds one public, mutable static int resource identifier.
 */
package app.res.ids;

public abstract class AttrRes {
    public static int attrId = 2130904064;
}
