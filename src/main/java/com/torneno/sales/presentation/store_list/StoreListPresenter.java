/*
 * Shows a list of stores and how many there are. Attaching a host through attach casts it to the
 * view and subscribes to the repository's item list on the main thread, with the subscription
 * ending when the view's Rx lifecycle does. Each emitted list replaces the adapter's items with
 * one item view model per store and publishes the count through a LiveData that starts at 0.
 * Errors are logged and shown as an API error dialog. The list handler writes into the adapter, so
 * loadStores must have created it before the first list arrives.
 */
package com.torneno.sales.presentation.store_list;

import app.analytics.AnalyticsTracker;
import app.api.ItemListRepository;
import events.StoreSelectedEvent;
import app.lifecycle.LifecycleHost;
import logging.Logger;
import app.resources.StringIds;
import rx.ApiObserver;
import app.support.ErrorMessages;
import app.support.GsonParser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torneno.sales.model.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreListPresenter extends StoreListViewModel {

    private final ItemListRepository storeRepository;
    private final GsonParser errorHelper;
    private final AnalyticsTracker tracker;

    private StoreListAdapter adapter;
    private StoreListView view;

    StoreListPresenter(ItemListRepository storeRepository,
                       GsonParser errorHelper,
                       AnalyticsTracker tracker) {
        this.storeRepository = storeRepository;
        this.errorHelper = errorHelper;
        this.tracker = tracker;
    }

    @Override
    public void attach(LifecycleHost host) {
        // A host that is not a StoreListView throws ClassCastException here; setView also starts
        // the subscription, so attaching is what triggers loading.
        setView((StoreListView) host);
    }

    @Override
    public void onItemClickEvent(StoreSelectedEvent event) {
        view.openStoreDetail(event.store);
    }

    @Override
    public void loadStores() {
        // Repeated calls keep the existing adapter and its items instead of replacing them.
        if (adapter != null) return;

        adapter = new StoreListAdapter();
    }

    private void subscribeStores() {
        // Uses view.getRxLifecycle and view.getContext, so the view must be set first. Observing
        // on the main thread keeps adapter changes and LiveData.setValue on that thread.
        storeRepository.listItems()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getRxLifecycle())
                .subscribe(new ApiObserver(view.getContext(), errorHelper) {
                    public void handleStores(List<StoreInfo> stores) {
                        super.onNext(stores);
                        // Clearing before adding replaces rather than appends: with 3 old items
                        // and a 2-store list, the adapter ends with 2 items and the count becomes
                        // 2.
                        adapter.getItems().clear();
                        adapter.getItems().addAll(toStoreItems(stores));
                        setStoreCount(stores.size());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        Logger.d(e, "onError");
                        // The message comes from ErrorMessages.extractErrorMessage using the error
                        // parser and the StringIds.hyphen string; e.toString() goes along as the
                        // second argument.
                        view.showApiErrorDialog(ErrorMessages.extractErrorMessage(errorHelper, e, view.getContext().getString(StringIds.hyphen)), e.toString());
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object o) {
                        // Routes every emission to handleStores; a payload that is not a List
                        // throws ClassCastException here.
                        handleStores((List<StoreInfo>) o);
                    }
                });
    }

    @Override
    public StoreListAdapter getAdapter() {
        return adapter;
    }

    /*** liveData ***/

    private final MutableLiveData<Integer> storeCount = new MutableLiveData<>(0);

    /**
     * setValue must be called on the main thread; the subscription's observeOn ensures that for
     * list updates.
     */
    public void setStoreCount(int count) {
        storeCount.setValue(count);
    }

    @Override
    public LiveData<Integer> getStoresLiveData() {
        return storeCount;
    }

    /**
     * Each call opens a new subscription, so setting a view twice leaves two subscriptions running
     * until their lifecycles end.
     */
    public void setView(StoreListView view) {
        this.view = view;
        subscribeStores();
    }

    /**
     * Keeps input order with one view model per store; an empty list gives an empty result.
     */
    private List<StoreInfoItemViewModel> toStoreItems(List<? extends StoreInfo> items) {
        List<StoreInfoItemViewModel> ret = new ArrayList<>();

        for (int i = 0, size = items.size(); i < size; i++) {
            ret.add(new StoreInfoItemViewModel(items.get(i)));
        }

        return ret;
    }
}
