/*
 * Abstract home view model: an observable data-binding source with lifecycle attachment that
 * exposes the homes and takes a page listener.
 */
package com.torneno.sales.presentation.home;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

import com.torneno.sales.widget.FadeSwitchPageListener;

import java.util.List;

public abstract class BaseHomeViewModel extends BaseObservable implements LifecycleAware {

    public abstract List getHomes();

    public abstract void setPageListener(final FadeSwitchPageListener fadeSwitchPageListener);
}
