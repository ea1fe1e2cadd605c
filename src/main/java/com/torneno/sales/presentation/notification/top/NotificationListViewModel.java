/*
 * Bindable contract for the list screen. The fragment supplies the navigator and the layout
 * manager that it shares with the RecyclerView. The contract also extends
 * PagingLayoutManager.PageEndListener.
 */
package com.torneno.sales.presentation.notification.top;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;

import com.torneno.sales.widget.PagingLayoutManager;

import app.support.FragmentNavigator;

public abstract class NotificationListViewModel extends BaseObservable implements LifecycleAware, PagingLayoutManager.PageEndListener {

	public abstract void setScreenManager(FragmentNavigator screenManager);

	public abstract void setLayoutManager(PagingLayoutManager layoutManager);

	public abstract void onPageSelected(int position);

	public abstract boolean isListEmpty();

}
