/*
 * Bindable base for the news tab view model; it declares no members of its own.
 */
package com.torneno.sales.presentation.notification.top;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

public abstract class NewsTabViewModel extends BaseObservable implements LifecycleAware {

}
