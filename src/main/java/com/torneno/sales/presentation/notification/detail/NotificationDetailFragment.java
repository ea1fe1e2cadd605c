/*
 * Shows one notification in detail. createInstance stores the Information as a serializable
 * argument, and onViewCreated reads it back, hands it to the injected view model, wires the
 * toolbar and the scroll view's current offset into it, and binds the layout to it. It also
 * reports the detail screen to the tracker. On a fresh start it sends one event per fragment
 * instance carrying the information's id.
 */
package com.torneno.sales.presentation.notification.detail;

import app.resources.StringIds;

import app.databinding.NotificationDetailBinding;

import app.analytics.AnalyticsTracker;

import app.api.PrescriptionApiHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.torneno.sales.model.Information;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class NotificationDetailFragment extends Hilt_NotificationDetailFragment implements NotificationDetailView {

	private static final String ARG_NOTIFICATION = "notification";

	/**
	 * Cleared after the first show event, so a view recreated within the same fragment instance
	 * does not report it again.
	 */
	private boolean firstInit = true;

	PrescriptionApiHolder jActionsRepository;

	NotificationDetailViewModel viewModel;

	AnalyticsTracker ga;

	private NotificationDetailBinding binding;

	public static NotificationDetailFragment createInstance(Information information) {
		NotificationDetailFragment fragment = new NotificationDetailFragment();
		Bundle args = new Bundle(1);
		fragment.setArguments(args);
		args.putSerializable(ARG_NOTIFICATION, information);
		return fragment;
	}

	@Override
	public <T> LifecycleTransformer<T> getRxLifecycle() {
		return bindToLifecycle();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		return inflater.inflate(StringIds.layoutNotificationDetail, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = NotificationDetailBinding.bind(view);
		// attach comes first because the default view model creates its scroll holder there, and
		// setToolbar and setScrollPosition both use that holder.
		viewModel.attach(this);
		Information information = (Information) getArguments().getSerializable(ARG_NOTIFICATION);
		viewModel.setInformation(information);
		viewModel.setToolbar(binding.toolbar);
		// Called after setToolbar so the starting offset reaches the toolbar listener that was
		// just registered.
		viewModel.setScrollPosition(binding.scrollView.getScrollY());
		binding.setDetail(viewModel);
		ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.INFORMATION_DETAIL, savedInstanceState);
		if (firstInit && savedInstanceState == null) {
			firstInit = false;
			long informationId = information.information_id;
			ga.trackEvent(AnalyticsTracker.EventData.informationShowEvent(informationId));
		}

		((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
	}
}
