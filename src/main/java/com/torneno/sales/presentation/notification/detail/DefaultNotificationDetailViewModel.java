/*
 * Backs the notification detail screen's data binding. setInformation stores an Information and
 * calls notifyChange so bound getters read it again, and each getter returns an empty string while
 * no information is set. attach must run before setToolbar or setScrollPosition, because
 * attachView creates the CallbackHolder that both of them use. setScrollPosition records the
 * offset and passes it to whatever listener setToolbar registered.
 */
package com.torneno.sales.presentation.notification.detail;

import android.text.Html;

import app.lifecycle.LifecycleHost;

import com.torneno.sales.model.Information;
import com.torneno.sales.widget.TapFeedbackUrlSpan;

import app.support.CallbackHolder;
import app.support.DateUtils;

public class DefaultNotificationDetailViewModel extends NotificationDetailViewModel {

	private Information information;

	private NotificationDetailView view;

	private CallbackHolder scrollHelper;

	private int scrollPosition = 0;

	@Override
	public void attach(LifecycleHost host) {
		attachView((NotificationDetailView) host);
	}

	@Override
	public String getFormattedDate() {
		return information != null ? DateUtils.formatJapaneseDate(information.date) : "";
	}

	@Override
	public String getImageUrl() {
		return information != null ? information.image_url : "";
	}

	@Override
	public CharSequence getContentsText() {
		return information != null ? TapFeedbackUrlSpan.applyTapFeedback(Html.fromHtml(information.contents)) : "";
	}

	@Override
	public String getTitle() {
		return information != null ? information.title : "";
	}

	@Override
	public void setScrollPosition(int scrollPosition) {
		this.scrollPosition = scrollPosition;
		scrollHelper.dispatchValue(scrollPosition);
	}

	@Override
	public void setToolbar(Object toolbar) {
		scrollHelper.setListener(toolbar);
	}

	@Override
	public void setInformation(Information information) {
		this.information = information;
		notifyChange();
	}

	public void attachView(NotificationDetailView view) {
		this.view = view;
		// A new holder on each attach drops any listener registered by an earlier setToolbar call.
		scrollHelper = new CallbackHolder();
	}
}
