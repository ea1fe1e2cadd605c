/*
 * Holds one static, reassignable int used as a resource id.
 */
package app.viewmodel;

public abstract class ResourceIds {
  public static int resourceId = 2131231687;
}
