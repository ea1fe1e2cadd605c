/*
 * Routes back key presses to the attached BackNavigable. The listener from createKeyListener
 * reports a key as handled only when it is back, the action is down, and the navigator went back.
 */
package com.torneno.sales.presentation.web_view;

import android.view.KeyEvent;
import android.view.View;

import app.lifecycle.LifecycleHost;

public class WebViewModelImpl extends WebViewModel {
    private BackNavigable navigator;

    public void setNavigator(BackNavigable navigator) {
        this.navigator = navigator;
    }

    /**
     * Only ACTION_DOWN is checked, so the matching ACTION_UP returns false; attach must run first,
     * since navigator is dereferenced.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return navigator.hasGoneBack();
        }
        return false;
    }

    @Override
    public View.OnKeyListener createKeyListener() {
        return (v, keyCode, event) -> handleBackKey(v, keyCode, event);
    }

    @Override
    public void attach(LifecycleHost host) {
        // A host that is not BackNavigable throws ClassCastException.
        setNavigator((BackNavigable) host);
    }
}
