package app.resources;

/**
 * The fields are non-final, so they are not compile-time constants and cannot serve as switch case
 * labels.
 */
public abstract class AttrIds {

    /**
     * 2130771996 is 0x7f01001c. The four attributes take consecutive ids, 0x7f01001c through
     * 0x7f01001f.
     */
    public static int themeAttrA = 2130771996;

    public static int themeAttrB = 2130771997;

    public static int themeAttrC = 2130771998;

    public static int themeAttrD = 2130771999;
}
