/*
 * Holds one integer id, maxCount, as a literal tied to no R entry.
 */
package app.resources;

public abstract class IntegerIds {

    public static int maxCount = 2131820547;
}
