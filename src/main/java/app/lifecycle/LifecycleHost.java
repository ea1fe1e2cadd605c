package app.lifecycle;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface LifecycleHost {

    Context getContext();
    
    /**
     * The transformer that ends a stream with the host's lifecycle.
     */
    <T> LifecycleTransformer<T> getRxLifecycle();
}
