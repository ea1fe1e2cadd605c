/*
 * Ties a helper's service connection to an activity's lifecycle: onStart asks the helper to bind
 * for the activity and onStop to unbind, so calls must come in start and stop pairs. Connection
 * events go to the listener given to the constructor.
 */
package app.support;

import android.app.Activity;

public class LifecycleDelegate implements Lifecycle
{
    private final CustomTabActivityHelper helper;
    private final CustomTabActivityHelper.CustomTabFallback callbacks;
    private final Activity activity;

    public LifecycleDelegate(Activity activity,
                             CustomTabActivityHelper.ConnectionCallback helperListener,
                             CustomTabActivityHelper.CustomTabFallback callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.helper = new CustomTabActivityHelper();
        helper.setConnectionCallback(helperListener);
    }

    public void onStart() {
        helper.bindCustomTabsService(activity);
    }

    public void onStop() {
        helper.unbindCustomTabsService(activity);
    }
}
