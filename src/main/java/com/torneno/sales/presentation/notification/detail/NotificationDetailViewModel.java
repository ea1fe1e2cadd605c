/*
 * Bindable contract for the detail screen. The fragment pushes the Information, toolbar and scroll
 * offset in through the setters, and the layout reads title, contents, image URL and date through
 * the getters.
 */
package com.torneno.sales.presentation.notification.detail;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

import com.torneno.sales.model.Information;

public abstract class NotificationDetailViewModel extends BaseObservable implements LifecycleAware {

	public abstract String getTitle();

	public abstract CharSequence getContentsText();

	public abstract String getImageUrl();

	public abstract String getFormattedDate();

	public abstract void setInformation(Information information);

	public abstract void setToolbar(Object toolbar);

	public abstract void setScrollPosition(int scrollPosition);

}
