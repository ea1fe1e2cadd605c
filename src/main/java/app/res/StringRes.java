/*
 * Three reassignable public static int fields in ascending value order.
 */
package app.res;

public abstract class StringRes {
  public static int string1 = 2131952252;
  public static int string2 = 2131952264;
  public static int string3 = 2131952265;
}
