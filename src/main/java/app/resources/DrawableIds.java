package app.resources;

/**
 * Each resNNNN name spells its own value in hex. Example: res7f0701d0 is 0x7f0701d0, which is
 * 2131165648. Changing a value without renaming breaks that match.
 */
public abstract class DrawableIds {

    /**
     * Fields are static but not final, so any code may reassign them. They also cannot serve as
     * switch labels.
     */
    public static int res7f0701d0 = 2131165648;

    public static int res7f0701d1 = 2131165649;

    public static int res7f0701d2 = 2131165650;

    public static int res7f0701d3 = 2131165651;

    public static int res7f0701d4 = 2131165652;

    public static int res7f0701d5 = 2131165653;

    public static int res7f0701d6 = 2131165654;

    public static int res7f0701d7 = 2131165655;

    public static int res7f0701d8 = 2131165656;

    public static int res7f0701d9 = 2131165657;

    public static int res7f0701da = 2131165658;

    public static int res7f0701db = 2131165659;

    public static int res7f0701dc = 2131165660;

    public static int res7f0701dd = 2131165661;

    public static int res7f0701f5 = 2131165685;

    /**
     * drawableIconA and drawableIconB are 0x7f0700ae and 0x7f0700af, just before res7f0700b0. The
     * source order of fields does not matter.
     */
    public static int drawableIconA = 2131165358;

    public static int drawableIconB = 2131165359;

    public static int res7f0700b0 = 2131165360;

    public static int res7f0700b1 = 2131165361;

    public static int res7f0700d1 = 2131165393;

    public static int res7f0700d2 = 2131165394;

    public static int res7f0700d3 = 2131165395;

    public static int res7f0700d4 = 2131165396;

    public static int res7f0700d5 = 2131165397;

    public static int res7f0700d6 = 2131165398;

    public static int res7f0700d7 = 2131165399;

    public static int res7f0700d8 = 2131165400;

    public static int res7f0700d9 = 2131165401;

    public static int res7f0700da = 2131165402;

    public static int res7f0700db = 2131165403;

    public static int res7f0700dd = 2131165405;

    public static int res7f0700de = 2131165406;

    public static int res7f0700df = 2131165407;

    public static int res7f0700f5 = 2131165429;

    public static int res7f0700f6 = 2131165430;

    public static int res7f0700ff = 2131165439;

    public static int res7f07010e = 2131165454;

    public static int res7f070111 = 2131165457;

    public static int res7f070115 = 2131165461;

    public static int res7f070119 = 2131165465;

    public static int res7f07011c = 2131165468;

    public static int res7f070190 = 2131165584;

    public static int res7f070193 = 2131165587;

    public static int res7f0701aa = 2131165610;

    public static int res7f0701ab = 2131165611;

    public static int res7f0701ac = 2131165612;

    public static int res7f0701ad = 2131165613;

    public static int res7f0701ae = 2131165614;

    public static int res7f0701af = 2131165615;

    public static int res7f0701b0 = 2131165616;

    public static int res7f0701b1 = 2131165617;

    public static int res7f0701b2 = 2131165618;

    public static int res7f0701b3 = 2131165619;

    public static int res7f0701b4 = 2131165620;

    public static int res7f0701b5 = 2131165621;

    public static int res7f0701b6 = 2131165622;

    public static int res7f0701b7 = 2131165623;

    public static int res7f0701b8 = 2131165624;

    public static int res7f0701b9 = 2131165625;
}
