package com.torneno.sales.presentation.splash;

import P4.b_2;
import P4.c_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Hilt injection base for SplashActivity. Fields are injected from the context-available callback,
 * before SplashActivity.onCreate reads them.
 */
abstract class Hilt_SplashActivity extends RxAppCompatActivity implements c_2 {

    /**
     * volatile supports the double-checked locking in getComponentManager.
     */
    private volatile N4.a_2 componentManager;
    private N4.g_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public b_2 componentManager() {
        return getComponentManager();
    }

    protected N4.a_2 createComponentManager() {
        return new N4.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final N4.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the Application does not implement b_2, the holder stays null and onDestroy skips it.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return M4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag keeps a repeated context callback from injecting twice.
        if (!injected) {
            injected = true;
            SplashActivityComponent splashActivityComponent = ((SplashActivityComponent) generatedComponent());
            SplashActivity splashActivity = ((SplashActivity) P4.e_2.a(this));
            splashActivityComponent.injectActivity(splashActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
