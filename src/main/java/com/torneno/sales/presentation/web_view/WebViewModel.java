/*
 * Bindable, lifecycle-aware model for WebViewFragment's layout; implementations must supply a key
 * listener.
 */
package com.torneno.sales.presentation.web_view;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

public abstract class WebViewModel extends BaseObservable implements LifecycleAware {
    public abstract View.OnKeyListener createKeyListener();
}
