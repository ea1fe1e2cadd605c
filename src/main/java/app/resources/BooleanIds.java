package app.resources;

/**
 * Names match their hex values under 0x7f0d. Example: res7f0d0002 is 2131558402.
 */
public abstract class BooleanIds {

    public static int res7f0d0002 = 2131558402;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d0006 = 2131558406;

    public static int res7f0d0007 = 2131558407;
}
