package com.torneno.sales.presentation.notification.top;

import androidx.databinding.BaseObservable;

import com.torneno.sales.model.Information;

import util.DateFormatter;
import util.ScreenManager;

import event.NotificationItemClickEvent;

public class NotificationItemViewModel extends BaseObservable {

	private final ScreenManager screenManager;
	private final Information information;

	/**
	 * information must be non-null, because every getter dereferences it without a check.
	 */
	public NotificationItemViewModel(Information information, ScreenManager navigator) {
		this.information = information;
		this.screenManager = navigator;
	}

	public String getFormattedDate() {
		return DateFormatter.formatJapaneseDate(information.date);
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
		// The whole Information is logged through its toString before the event is built from it.
		n6.a_2.g("info click: %s", information);
		c6.c_2.c().i(new NotificationItemClickEvent(information));
	}
}
