/*
 * Loads every page of the user's warranty cards and hands them to the view as one card adapter.
 * Attaching a view clears the list and starts a request. Each response adds its cards and follows
 * the X-Cursor header until a page comes without one. When the load completes, or fails, the
 * gathered cards become an adapter, loaded is set, and a property change is sent; a failure also
 * shows an error dialog. isEmptyList is true only after a load has finished with no cards.
 */
package com.torneno.sales.presentation.my_page.warranty;

import app.resources.StringIds;

import app.api.WarrantyRepository;
import app.analytics.AnalyticsTracker;
import app.support.GsonParser;

import androidx.fragment.app.FragmentManager;

import com.torneno.sales.model.WarrantyCard;
import com.torneno.sales.model.WarrantyCardsResponse;

import app.lifecycle.LifecycleHost;

import logging.Logger;

import rx.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

public class WarrantyListViewModel extends WarrantyViewModel {

    private final WarrantyRepository repository;
    private final GsonParser gsonParser;
    private final AnalyticsTracker analyticsTracker;
    private final List<WarrantyCard> cards = new ArrayList<>();
    private WarrantyView view;
    /**
     * Stays false until the first load ends, so isEmptyList does not report an empty list while
     * loading.
     */
    private boolean loaded = false;

    public WarrantyListViewModel(WarrantyRepository repository,
                                 GsonParser gsonParser,
                                 AnalyticsTracker analyticsTracker) {
        this.repository = repository;
        this.gsonParser = gsonParser;
        this.analyticsTracker = analyticsTracker;
    }

    public void bindView(WarrantyView warrantyView) {
        this.view = warrantyView;
        // Every attach starts a new load into an emptied cards list.
        cards.clear();
        loadWarrantyCards();
    }

    private void loadWarrantyCards() {
        // The request runs on the IO scheduler, results are delivered on the main thread, and the
        // chain ends with the view's lifecycle.
        requestWarrantyCards(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getRxLifecycle())
                .subscribe(new ApiObserver<Result<WarrantyCardsResponse>>(view.getContext(), gsonParser) {
                    @Override
                    public void onNonFatalError(Throwable e) {
                        Logger.logError(e, "onNonFatalError");

                        // On failure, any cards gathered from earlier pages are still shown before
                        // the error dialog.
                        setupAdapter();
                        loaded = true;
                        notifyPropertyChanged(34);
                        view.showApiErrorDialog(
                                view.getContext().getString(StringIds.apiErrorTitle),
                                e.toString());
                    }

                    @Override
                    public void onNext(Result<WarrantyCardsResponse> res) {
                        super.onNext(res);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        setupAdapter();

                        loaded = true;
                        notifyPropertyChanged(34);
                    }
                });
    }

    private Observable<Result<WarrantyCardsResponse>> requestWarrantyCards(String cursor) {
        // Pages are chained with switchMap. For example, if pages 1 and 2 carry X-Cursor and page
        // 3 does not, all three pages' cards land in cards, and only page 3's Result reaches the
        // observer.
        return ((Observable<Result<WarrantyCardsResponse>>) repository.getMyWarrantyCards(cursor))
                .switchMap(this::handleResult);
    }

    // Collects the cards of each page and follows the X-Cursor header to the next one.
    private ObservableSource<Result<WarrantyCardsResponse>> handleResult(Result<WarrantyCardsResponse> res) {
        if (res.isError()) {
            Logger.logError(res.error(), "myWarrantyCards");
            // An error result ends the whole chain, so no later page is requested.
            return Observable.error(res.error());
        }

        WarrantyCardsResponse body = res.response().body();
        cards.addAll(body.warranty_cards);

        String nextCursor = res.response().headers().get("X-Cursor");
        if (nextCursor == null) {
            return Observable.just(res);
        } else {
            return requestWarrantyCards(nextCursor);
        }
    }

    private void setupAdapter() {
        // With no cards, no adapter is set, and after loading isEmptyList turns true instead.
        if (cards == null || cards.size() == 0) {
            return;
        }

        FragmentManager fm = view.getChildFragmentManager();
        WarrantyCardAdapter adapter = new WarrantyCardAdapter(view, fm, analyticsTracker);
        adapter.updateData(cards);
        view.setWarrantyAdapter(adapter);
    }

    @Override
    public boolean isEmptyList() {
        return loaded && cards.isEmpty();
    }

    @Override
    public void attachView(LifecycleHost host) {
        // The host must implement WarrantyView, or this cast throws.
        bindView((WarrantyView) host);
    }

}
