/*
 * Records in the "tutorial" store, as one process-wide instance, whether the post step was done.
 * isPostDone reads false until markPostDone runs, and clear() resets it.
 */
package app.prefs;

import android.content.Context;

public class TutorialPrefs extends PreferenceStore {

    private TutorialPrefs(Context context) {
        super(context);
    }

    private static TutorialPrefs instance;

    public static TutorialPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TutorialPrefs(context);
        }
        return instance;
    }
    
    @Override
    protected String getPrefsName() {
        return "tutorial";
    }

    public void markPostDone() {
        putBoolean("post", true);
    }

    public boolean isPostDone() {
        return getBoolean("post");
    }
}
