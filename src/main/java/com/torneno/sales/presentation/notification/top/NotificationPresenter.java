/*
 * Drives a paged notification list. attachView installs an adapter and requests the first page.
 * Each time the paging layout manager reports the end of the list, onPageEnd requests the page
 * after the id of the last loaded item. Every fetched page is marked read in local storage, turned
 * into item view models that carry the current navigator, and appended to the adapter. The shared
 * loading, endReached and hasLoaded flags stop onPageEnd from starting a second request, stop
 * paging after an empty page, and back isListEmpty. setScreenManager should run before pages
 * arrive, since toViewItems hands the navigator to each item.
 */
package com.torneno.sales.presentation.notification.top;

import adapter.NotificationAdapter;
import app.api.InfoRepository;
import app.api.InformationReadRepository;
import app.lifecycle.LifecycleHost;
import logging.Logger;
import app.resources.StringIds;
import rx.ApiObserver;
import app.support.CallbackHolder;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.GsonParser;

import androidx.databinding.ObservableList;

import com.torneno.sales.model.Information;
import com.torneno.sales.widget.DividerItemDecoration;
import com.torneno.sales.widget.PagingLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationPresenter extends NotificationListViewModel {

    /**
     * Source of pages, asked with the timestamp of the page to start after, or null for the first
     * page.
     */
    private final InfoRepository repository;
    /**
     * Local store where each fetched page is marked read before it is shown.
     */
    private final InformationReadRepository storage;
    /**
     * Parser handed to ApiObserver and to ErrorMessages when a request fails.
     */
    private final GsonParser errorHandler;

    private NotificationListView view;
    private FragmentNavigator navigator;
    private CallbackHolder pager;

    private NotificationAdapter adapter;
    /**
     * Running sum of the positions passed to onPageSelected.
     */
    private int itemCount = 0;
    /**
     * Set only by a non-empty page; isListEmpty returns its negation.
     */
    private boolean hasLoaded = false;
    private boolean endReached = false;
    private boolean loading = false;

    public NotificationPresenter(InfoRepository repository,InformationReadRepository storage, GsonParser errorHandler) {
        this.repository = repository;
        this.storage = storage;
        this.errorHandler = errorHandler;
    }

    /**
     * Marks the page read, then all statuses read, then emits the same list so the chain keeps the
     * original items; if either storage step errors, no list is emitted and the observer's
     * onFailure runs.
     */
    private Observable saveItems(List<Information> items) {
        return storage.markAllRead(items)
                .andThen(storage.markAllStatusesRead())
                .andThen(Observable.fromCallable(() -> items));
    }

    /**
     * One view model per item, kept in page order, with the list presized to the page length.
     */
    private List<NotificationItemViewModel> toViewItems(List<Information> items) {
        List<NotificationItemViewModel> viewItems = new ArrayList<>(items.size());
        for (Information item : items) {
            viewItems.add(new NotificationItemViewModel(item, navigator));
        }
        return viewItems;
    }

    /**
     * Loads one page, where a null timestamp asks for the first page. loading is set first so that
     * onPageEnd ignores calls until onNext or onFinished clears it.
     */
    private void loadPage(Integer timestamp) {
        loading = true;
        // The request is bound to the view's lifecycle and runs on the io scheduler, and its
        // results arrive on the main thread. Each page is then saved, mapped to view models and
        // handed to the observer.
        repository.listInfo(timestamp)
                .compose(view.getRxLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(saveFunction())
                .map(mapFunction())
                .subscribe(new ApiObserver<List<NotificationItemViewModel>>(view.getContext(), errorHandler) {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        adapter.getItems().clear();
                        loading = false;
                        hasLoaded = false;
                        // Uses the same property id that onNext notifies, so bindings refresh
                        // after the flags change.
                        NotificationPresenter.this.notifyPropertyChanged(34);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Runs onFinished first, so loading is cleared before the dialog and a
                        // later onPageEnd can retry.
                        onFinished();
                        String message = view.getContext().getString(StringIds.apiErrorMessage);
                        view.showApiErrorDialog(ErrorMessages.extractErrorMessage(errorHandler, e, message), e.toString());
                    }

                    @Override
                    public void onNext(List<NotificationItemViewModel> items) {
                        super.onNext(items);
                        loading = false;
                        // An empty page leaves hasLoaded as it was.
                        if (items.size() > 0)
                            hasLoaded = true;
                        NotificationPresenter.this.notifyPropertyChanged(34);
                        appendItems(items);
                    }
                });
    }

    /**
     * Wraps saveItems as an RxJava Function so it fits flatMap.
     */
    private Function<List<Information>, Observable> saveFunction() {
        return NotificationPresenter.this::saveItems;
    }

    /**
     * Wraps toViewItems as an RxJava Function so it fits map.
     */
    private Function<List<Information>, List<NotificationItemViewModel>> mapFunction() {
        return NotificationPresenter.this::toViewItems;
    }

    /**
     * An empty page sets endReached and appends nothing, so every later onPageEnd does nothing.
     */
    private void appendItems(List<NotificationItemViewModel> items) {
        // A page of 20 items leaves endReached false and adds all 20; a following page of 0 sets
        // it true and adds nothing.
        endReached = items.isEmpty();
        if (endReached) {
            Logger.log("No more items.");
        } else {
            adapter.getItems().addAll(items);
        }
    }

    /**
     * Runs on every attach. A new CallbackHolder and divider are set each time, and a surviving
     * adapter is reused so earlier pages remain.
     */
    public void attachView(NotificationListView view) {
        this.view = view;
        pager = new CallbackHolder();
        view.addDividerDecorator(new DividerItemDecoration(view.getContext()));
        if (adapter != null) {
            view.setNotificationAdapter(adapter);
            // A request still marked as running is sent again, for the page after the last loaded
            // id.
            if (loading) {
                loadPage(lastLoadedId());
            }
        } else {
            view.setNotificationAdapter(adapter = new NotificationAdapter(view.getContext()));
            loadPage(null);
        }
    }

    @Override
    public void onPageEnd() {
        // Skipped while a request runs or after an empty page.
        if (!loading && !endReached) {
            loadPage(lastLoadedId());
        }
    }

    /**
     * The next page starts after the id of the last loaded item; with no items, the first page is
     * loaded.
     */
    private Integer lastLoadedId() {
        ObservableList<NotificationItemViewModel> items = adapter.getItems();
        // If the last item's id is 120, the next call is loadPage(120).
        return items.isEmpty() ? null : (int) items.get(items.size() - 1).getInformationId();
    }

    // region LifecycleAware
    @Override
    public void attach(LifecycleHost host) {
        // The host must implement NotificationListView, or the cast throws ClassCastException.
        attachView((NotificationListView)host);
    }
    // endregion

    // region NotificationListViewModel
    @Override
    public boolean isListEmpty() {
        return !hasLoaded;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 2 then 3 dispatch 2 and then 5. pager is created in attachView, so that must
        // run first.
        itemCount += position;
        pager.dispatchValue(itemCount);
    }

    @Override
    public void setLayoutManager(PagingLayoutManager layoutManager) {
        // Registers this presenter, so the layout manager calls onPageEnd when the list end is
        // reached.
        layoutManager.setPageEndListener(this);
    }

    @Override
    public void setScreenManager(FragmentNavigator navigator) {
        this.navigator = navigator;
    }
    // endregion
}
