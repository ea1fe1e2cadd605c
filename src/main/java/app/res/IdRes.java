/*
 * Nineteen reassignable public static int fields, id1 to id19, in ascending value order with no
 * duplicates.
 */
package app.res;

public abstract class IdRes {
  public static int id1 = 2131427328;
  public static int id2 = 2131427330;
  public static int id3 = 2131427331;
  public static int id4 = 2131427333;
  public static int id5 = 2131427339;
  public static int id6 = 2131427340;
  public static int id7 = 2131427341;
  public static int id8 = 2131427342;
  public static int id9 = 2131427343;
  public static int id10 = 2131427344;
  public static int id11 = 2131427345;
  public static int id12 = 2131427346;
  public static int id13 = 2131427347;
  public static int id14 = 2131427349;
  public static int id15 = 2131427350;
  public static int id16 = 2131427351;
  public static int id17 = 2131427352;
  public static int id18 = 2131427353;
  /**
   * id19 jumps far past id18, so the values do not form one contiguous range and a position cannot
   * be computed from a value.
   */
  public static int id19 = 2131427527;
}
