/*
 * Holds fifteen static int fields that other code reads by name. They are not final, so any code
 * may reassign one, and readers then see whatever value was stored last.
 */
package app.res.ids2;

public abstract class StringRes {
    public static int stringId1 = 2131886140;

    public static int stringId2 = 2131886141;

    public static int stringId3 = 2131886142;

    public static int stringId4 = 2131886143;

    public static int stringId5 = 2131886144;

    public static int stringId6 = 2131886145;

    public static int stringId7 = 2131886146;

    public static int stringId8 = 2131886147;

    public static int stringId9 = 2131886149;

    public static int stringId10 = 2131886150;

    public static int stringId11 = 2131886151;

    public static int stringId12 = 2131886152;

    public static int stringId13 = 2131886153;

    public static int stringId14 = 2131886154;

    public static int stringId15 = 2131886156;
}
