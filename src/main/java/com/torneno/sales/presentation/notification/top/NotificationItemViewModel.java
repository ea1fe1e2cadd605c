/*
 * Wraps one Information for a list row. The getters expose its fields, with the date formatted by
 * DateUtils.formatJapaneseDate. onItemClick logs the item and posts a NotificationItemClickEvent
 * on the default EventBus, which NewsTabFragment handles while resumed by opening the detail
 * screen.
 */
package com.torneno.sales.presentation.notification.top;

import androidx.databinding.BaseObservable;

import com.torneno.sales.model.Information;

import app.support.DateUtils;
import app.support.FragmentNavigator;

import event.NotificationItemClickEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class NotificationItemViewModel extends BaseObservable {

	private final FragmentNavigator screenManager;
	private final Information information;

	/**
	 * information must be non-null, because every getter reads it without a check.
	 */
	public NotificationItemViewModel(Information information, FragmentNavigator navigator) {
		this.information = information;
		this.screenManager = navigator;
	}

	public String getFormattedDate() {
		return DateUtils.formatJapaneseDate(information.date);
	}

	public String getImageUrl() {
		return information.image_url;
	}

	public long getInformationId() {
		return information.information_id;
	}

	public String getTitle() {
		return information.title;
	}

	public void onItemClick() {
		Timber.d("info click: %s", information);
		EventBus.getDefault().post(new NotificationItemClickEvent(information));
	}
}
