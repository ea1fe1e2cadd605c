/*
 * Hosts the news screen: a view pager of tabs built by TabPagerAdapter, linked to a tab layout,
 * under a toolbar that becomes the activity's action bar. onViewCreated builds all of this, then
 * attaches and binds the injected view model. onResume and onPause bracket the EventBus
 * registration, and through it a list item click opens NotificationDetailFragment via the
 * FragmentNavigator. Calling createInstance with a URI selects the second tab at start.
 */
package com.torneno.sales.presentation.notification.top;

import app.resources.StringIds;
import app.resources.StringIds;

import app.databinding.NotificationTopBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.notification.detail.NotificationDetailFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.support.FragmentNavigator;

import event.NotificationItemClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsTabFragment extends Hilt_NewsTabFragment implements NewsTabView, HomeActivity.TabReselectListener {

	/**
	 * When this argument holds a non-empty string, the second tab starts out selected.
	 */
	private static final String ARG_FROM_URI = "from_uri";

	private NotificationTopBinding binding;

	/**
	 * Set in onViewCreated; click events arrive only between onResume and onPause, after the view
	 * exists.
	 */
	private FragmentNavigator screenManager;

	NewsTabViewModel viewModel;

	public static NewsTabFragment createInstance() {
		NewsTabFragment fragment = new NewsTabFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	public static NewsTabFragment createInstance(String uri) {
		NewsTabFragment fragment = new NewsTabFragment();
		Bundle args = new Bundle();
		args.putString(ARG_FROM_URI, uri);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public <T> LifecycleTransformer<T> getRxLifecycle() {
		return bindToLifecycle();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(StringIds.layoutNewsTab, container, false);
	}

	/**
	 * Opens the detail screen for the event's information through the FragmentNavigator created in
	 * onViewCreated.
	 */
	@Subscribe
	public void onNotificationItemClickEvent(NotificationItemClickEvent event) {
		screenManager.openFragment(NotificationDetailFragment.createInstance(event.information));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Registration spans onResume to onPause, so clicks posted while the fragment is not
		// resumed open nothing.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@Override
	public boolean onTabReselected() {
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		screenManager = FragmentNavigator.attach(this);
		binding = NotificationTopBinding.bind(view);
		TabPagerAdapter adapter = new TabPagerAdapter(requireContext(), getChildFragmentManager());
		((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
		// Keeps every page except the current one alive off screen; for example, with three pages
		// the limit is 2.
		binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
		binding.viewPager.setAdapter(adapter);
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Leaving a tab expands the app bar again, so the next tab does not open with it
				// collapsed.
				getBinding(NewsTabFragment.this).appBar.setExpanded(true);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		viewModel.attach(this);
		binding.setTopPresenter(viewModel);
		// Hand the toolbar its laid-out height once, then stop listening.
		binding.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				getBinding(NewsTabFragment.this).toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				getBinding(NewsTabFragment.this).toolbar.onValue(getBinding(NewsTabFragment.this).toolbar.getHeight());
			}
		});
		// Inflated with no parent, so it gets no layout params from a container. It becomes the
		// first tab's custom view, using the font loaded from the tabFontPath asset.
		TextView titleView = (TextView) LayoutInflater.from(requireContext()).inflate(StringIds.layoutTabTitle, null);
		titleView.setTypeface(TypefaceUtils.load(getContext().getAssets(), getString(StringIds.tabFontPath)));
		binding.tabLayout.getTabAt(0).setCustomView(titleView);
		// getString with a default returns an empty string for a missing key, so the no-argument
		// createInstance leaves the first tab selected.
		if (!TextUtils.isEmpty(getArguments().getString(ARG_FROM_URI, ""))) {
			binding.tabLayout.getTabAt(1).select();
		}
	}

	/**
	 * Lets the anonymous listeners reach the binding through the fragment.
	 */
	static NotificationTopBinding getBinding(NewsTabFragment fragment) {
		return fragment.binding;
	}

}
