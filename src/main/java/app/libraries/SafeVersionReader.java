/*
 * Returns f_2.n as a string, or null when f_2 cannot be loaded at runtime and NoClassDefFoundError
 * is thrown.
 */
package app.libraries;

import f5.f_2;

public abstract class SafeVersionReader {
  public static String getVersionOrNull() {
    try {
      return f_2.n.toString();
    } catch (NoClassDefFoundError ncdfe) {
      return null;
    }
  }
}
