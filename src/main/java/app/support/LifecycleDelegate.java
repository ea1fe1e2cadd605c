package app.support;

import android.app.Activity;

import app.helper.ActivityHelper;

/**
 * Ties the helper's attach and detach to the activity's start and stop, so every onStart is
 * expected to pair with an onStop.
 */
public class LifecycleDelegate implements Lifecycle
{
    private final ActivityHelper helper;
    private final ActivityHelper.HelperCallback callbacks;
    private final Activity activity;

    public LifecycleDelegate(Activity activity,
                             ActivityHelper.HelperListener helperListener,
                             ActivityHelper.HelperCallback callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
        // Each delegate owns its own helper. The listener is set here, before any attach can
        // happen.
        this.helper = new ActivityHelper();
        helper.setListener(helperListener);
    }

    public void onStart() {
        helper.attach(activity);
    }

    public void onStop() {
        helper.detach(activity);
    }
}
