/*
 * Holds int values in public static fields that are not final, in an Alt run and a numbered run.
 * javac does not inline them, and any code can reassign them, which changes what every later
 * reader sees.
 */
package app.res;

public abstract class LayoutRes {
  /**
   * layoutAlt1 to layoutAlt12 ascend and all exceed layout26, the largest numbered value; no value
   * repeats, so an int identifies at most one field.
   */
  public static int layoutAlt1 = 2130903823;
  public static int layoutAlt2 = 2130903824;
  public static int layoutAlt3 = 2130904011;
  public static int layoutAlt4 = 2130904038;
  public static int layoutAlt5 = 2130904055;
  public static int layoutAlt6 = 2130904057;
  public static int layoutAlt7 = 2130904089;
  public static int layoutAlt8 = 2130904092;
  public static int layoutAlt9 = 2130904141;
  public static int layoutAlt10 = 2130904312;
  public static int layoutAlt11 = 2130904379;
  public static int layoutAlt12 = 2130904380;
  /**
   * layout1 to layout26 ascend with uneven gaps, so a field cannot be located from its value by
   * arithmetic.
   */
  public static int layout1 = 2130903054;
  public static int layout2 = 2130903055;
  public static int layout3 = 2130903057;
  public static int layout4 = 2130903061;
  public static int layout5 = 2130903062;
  public static int layout6 = 2130903076;
  public static int layout7 = 2130903080;
  public static int layout8 = 2130903083;
  public static int layout9 = 2130903084;
  public static int layout10 = 2130903094;
  public static int layout11 = 2130903095;
  public static int layout12 = 2130903096;
  public static int layout13 = 2130903120;
  public static int layout14 = 2130903209;
  public static int layout15 = 2130903244;
  public static int layout16 = 2130903256;
  public static int layout17 = 2130903312;
  public static int layout18 = 2130903314;
  public static int layout19 = 2130903316;
  public static int layout20 = 2130903317;
  public static int layout21 = 2130903318;
  public static int layout22 = 2130903368;
  public static int layout23 = 2130903459;
  public static int layout24 = 2130903490;
  public static int layout25 = 2130903496;
  public static int layout26 = 2130903655;
}
