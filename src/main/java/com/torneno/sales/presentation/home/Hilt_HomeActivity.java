/*
 * Creates the activity's dependency component lazily, injects HomeActivity from the
 * context-available callback, and binds the view-model saved-state holder to onCreate and
 * onDestroy. The constructor registers the callback; ComponentActivity fires it during
 * super.onCreate, so the injected fields are set before HomeActivity's own onCreate code
 * continues. The component manager is the single shared state, reached through
 * getComponentManager, componentManager and generatedComponent alike.
 */
package com.torneno.sales.presentation.home;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Hilt injection base for HomeActivity. Fields are injected from the context-available callback,
 * before HomeActivity.onCreate reads them.
 */
abstract class Hilt_HomeActivity extends RxAppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile supports the double-checked locking in getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Fetched in onCreate from the component manager; stays null when the application holds no
     * generated component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Goes through getComponentManager, so this route and generatedComponent share the one manager
     * instance.
     */
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Protected so a subclass can supply another manager; it is called at most once, under the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check, under the lock,
        // keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Package-private, so only classes in this package, such as HomeActivity, can extend it.
     */
    Hilt_HomeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the Application does not implement GeneratedComponentManager, the holder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, which falls back to the default
        // one for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag keeps a repeated context callback from injecting twice.
        if (!injected) {
            injected = true;
            // The cast depends on the generated component implementing HomeActivityInjector;
            // otherwise it throws ClassCastException.
            HomeActivityInjector homeActivityInjector = ((HomeActivityInjector) generatedComponent());
            // unsafeCast skips the compile-time type check; the instance is a HomeActivity because
            // this class is its base.
            HomeActivity homeActivity = ((HomeActivity) UnsafeCasts.unsafeCast(this));
            homeActivityInjector.inject(homeActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; it dispatches the context callback, so injection has happened
        // before the holder is fetched.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        // Clearing releases the holder at destroy; skipped when initSavedStateHandleHolder never
        // set it.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
