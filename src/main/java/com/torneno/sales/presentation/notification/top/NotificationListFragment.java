/*
 * Shows the notification list in a RecyclerView driven by the injected view model. onViewCreated
 * attaches the view model, gives it a FragmentNavigator and a PagingLayoutManager, and binds it.
 * The view model then calls back through the NotificationListView methods to set the adapter, add
 * a divider or show an error dialog. The tracker records the list screen.
 */
package com.torneno.sales.presentation.notification.top;

import app.resources.StringIds;

import app.databinding.NotificationListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AnalyticsTracker;

import adapter.NotificationAdapter;

import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.widget.DividerItemDecoration;
import com.torneno.sales.widget.PagingLayoutManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.support.ErrorMessages;
import app.support.FragmentNavigator;

public class NotificationListFragment extends Hilt_NotificationListFragment implements NotificationListView, HomeActivity.TabReselectListener {

	NotificationListViewModel viewModel;

	AnalyticsTracker ga;

	private NotificationListBinding binding;

	public static NotificationListFragment createInstance() {
		return new NotificationListFragment();
	}

	/**
	 * Like setNotificationAdapter, this needs the binding, so the view model may call it only
	 * after onViewCreated has run.
	 */
	@Override
	public void addDividerDecorator(DividerItemDecoration decorator) {
		binding.recyclerView.addItemDecoration(decorator);
	}

	@Override
	public <T> LifecycleTransformer<T> getRxLifecycle() {
		return bindToLifecycle();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		return inflater.inflate(StringIds.layoutNotificationList, container, false);
	}

	@Override
	public boolean onTabReselected() {
		// Reselecting the tab scrolls the list back to the first item and reports the reselect as
		// handled.
		binding.recyclerView.smoothScrollToPosition(0);
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding = NotificationListBinding.bind(view);
		viewModel.attach(this);
		// Uses the activity's fragment manager, with the id of the view holding this fragment's
		// root as the navigator's container.
		FragmentNavigator screenManager = new FragmentNavigator(requireActivity().getSupportFragmentManager(), ((View) binding.getRoot().getParent()).getId());
		viewModel.setScreenManager(screenManager);
		// The view model and the RecyclerView share this one layout manager instance.
		PagingLayoutManager layoutManager = new PagingLayoutManager(requireContext());
		viewModel.setLayoutManager(layoutManager);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.setPresenter(viewModel);
		ga.trackScreenIfFirst(AnalyticsTracker.ScreenName.INFORMATION_LIST, savedInstanceState);
	}

	@Override
	public void setNotificationAdapter(NotificationAdapter adapter) {
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void showApiErrorDialog(String tag, String message) {
		ErrorMessages.showErrorDialog(this, tag, message, "");
	}
}
