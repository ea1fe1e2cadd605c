/*
 * Holds int values in public static fields that are not final, grouped into an Alt run and a
 * numbered run. Because they are not final, javac does not inline them into callers, and any code
 * can reassign them, which changes what every later reader sees.
 */
package app.res;

public abstract class DrawableRes {
  /**
   * The Alt values rise with the field number and all exceed every numbered value; no two fields
   * here share a value, so an int matches at most one field.
   */
  public static int drawableAlt1 = 2131231501;
  public static int drawableAlt2 = 2131231502;
  public static int drawableAlt3 = 2131231503;
  public static int drawableAlt4 = 2131231504;
  public static int drawableAlt5 = 2131231510;
  public static int drawableAlt6 = 2131231532;
  public static int drawableAlt7 = 2131231548;
  public static int drawableAlt8 = 2131231574;
  public static int drawableAlt9 = 2131231575;
  public static int drawableAlt10 = 2131231606;
  public static int drawableAlt11 = 2131231607;
  public static int drawableAlt12 = 2131231640;
  public static int drawableAlt13 = 2131231641;
  public static int drawableAlt14 = 2131231645;
  public static int drawableAlt15 = 2131231650;
  /**
   * drawable1 to drawable26 also ascend, with uneven gaps such as 2131230786 to 2131230789, so a
   * field cannot be found from its value by arithmetic.
   */
  public static int drawable1 = 2131230784;
  public static int drawable2 = 2131230785;
  public static int drawable3 = 2131230786;
  public static int drawable4 = 2131230789;
  public static int drawable5 = 2131230790;
  public static int drawable6 = 2131230792;
  public static int drawable7 = 2131230796;
  public static int drawable8 = 2131230799;
  public static int drawable9 = 2131230800;
  public static int drawable10 = 2131230811;
  public static int drawable11 = 2131230871;
  public static int drawable12 = 2131230994;
  public static int drawable13 = 2131230995;
  public static int drawable14 = 2131231025;
  public static int drawable15 = 2131231026;
  public static int drawable16 = 2131231043;
  public static int drawable17 = 2131231074;
  public static int drawable18 = 2131231140;
  public static int drawable19 = 2131231396;
  public static int drawable20 = 2131231491;
  public static int drawable21 = 2131231492;
  public static int drawable22 = 2131231493;
  public static int drawable23 = 2131231497;
  public static int drawable24 = 2131231498;
  public static int drawable25 = 2131231499;
  public static int drawable26 = 2131231500;
}
