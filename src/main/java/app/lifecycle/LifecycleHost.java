package app.lifecycle;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface LifecycleHost {

    Context getContext();
    
    /**
     * Returned as a raw LifecycleTransformer.
     */
    LifecycleTransformer getRxLifecycle();
}
