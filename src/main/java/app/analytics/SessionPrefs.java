/*
 * Holds a one-shot message in the private preferences file "a". saveMessage stores it under "m",
 * and takeMessage returns it once, then empties the file.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPrefs {
  private final SharedPreferences prefs;
  private static SessionPrefs instance;

  private SessionPrefs(Context context) {
    prefs = context.getSharedPreferences("a", Context.MODE_PRIVATE);
  }

  public static SessionPrefs getInstance(Context context) {
    if (instance == null) {
      instance = new SessionPrefs(context);
    }

    return instance;
  }

  public String takeMessage() {
    String message = prefs.getString("m", null);
    // clear() removes every key in the file, not only "m", so a second call returns null.
    prefs.edit().clear().apply();

    return message;
  }

  public void saveMessage(String message) {
    prefs.edit().putString("m", message).apply();
  }
}
