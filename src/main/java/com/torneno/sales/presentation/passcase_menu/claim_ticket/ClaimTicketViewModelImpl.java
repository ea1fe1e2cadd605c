/*
 * Loads claim tickets page by page, keeps only the unclaimed ones and hands them to the view as a
 * ClaimTicketAdapter. attach stores the view, clears earlier results and calls loadTickets.
 * fetchTicketPage and handleTicketPage keep requesting pages while responses carry an X-Cursor
 * header, and each page is appended to the shared tickets list. When the chain ends, loaded is set
 * and the bound property is refreshed so bindings that read isLoadedAndEmpty update.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import com.torneno.sales.R;

import app.api.ClaimTicketRepository;

import app.analytics.AnalyticsTracker;
import app.lifecycle.LifecycleHost;

import androidx.fragment.app.FragmentManager;

import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.model.ClaimTicketsResponse;

import app.support.GsonParser;

import rx.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

public class ClaimTicketViewModelImpl extends ClaimTicketViewModel {
    private final ClaimTicketRepository api;
    private final GsonParser repository;
    private final AnalyticsTracker tracker;
    /**
     * Collects unclaimed tickets from every fetched page and is cleared on each attach.
     */
    private final List<ClaimTicket> tickets = new ArrayList<>();

    private ClaimTicketView view;
    private boolean loaded = false;

    @Override
    public boolean isLoadedAndEmpty() {
        // False while a load is running. True only after a load that completed or failed without
        // collecting any unclaimed tickets.
        return loaded && tickets.isEmpty();
    }

    public ClaimTicketViewModelImpl(
            ClaimTicketRepository api,
            GsonParser repository,
            AnalyticsTracker tracker) {
        this.api = api;
        this.repository = repository;
        this.tracker = tracker;
    }

    private Observable<Result<ClaimTicketsResponse>> fetchTicketPage(String cursor) {
        // switchMap replaces each page's result with the request for the next page, so downstream
        // receives only the last page's Result.
        return ((Observable<Result<ClaimTicketsResponse>>) api.getClaimTickets(cursor)).switchMap(this::handleTicketPage);
    }

    // Collects unclaimed tickets and follows the X-Cursor header to the next page.
    private ObservableSource<Result<ClaimTicketsResponse>> handleTicketPage(
            Result<ClaimTicketsResponse> result) {
        if (result.isError()) {
            Logger.logError(result.error(), "getClaimTickets");
            return Observable.error(result.error());
        } else { // no error
            ClaimTicketsResponse response = result.response().body();

            // For example, a page of three tickets with one claimed appends two.
            List<ClaimTicket> unclaimed = filterUnclaimed(response.claim_tickets);
            tickets.addAll(unclaimed);

            String nextCursor = result.response().headers().get("X-Cursor");
            // A missing header marks the last page, and its Result is the one emitted. When the
            // header is present, its value becomes the cursor for the next request.
            if (nextCursor == null) {
                return Observable.just(result);
            } else {
                Observable<Result<ClaimTicketsResponse>> task = fetchTicketPage(nextCursor);
                return task;
            }
        }
    }

    private void loadTickets() {
        // A null cursor asks for the first page.
        fetchTicketPage(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getRxLifecycle())
                .subscribe(new ApiObserver(view.getContext(), repository) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The adapter is installed before loaded flips, so the view already has
                        // its cards when the property change is sent.
                        updateAdapter();
                        loaded = true;
                        // data binding property id
                        notifyPropertyChanged(34);
                    }

                    @Override
                    public void onNonFatalError(Throwable throwable) {
                        Logger.logError(throwable, "onNonFatalError");
                        // An error also counts as loaded. Tickets from pages fetched before the
                        // error stay in the list, but no adapter is built for them on this path.
                        loaded = true;
                        notifyPropertyChanged(34);
                        view.showApiErrorDialog(
                                view.getContext().getString(R.string.warning_error_message),
                                throwable.toString());
                    }

                    public void passResult(Result result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onNext(Object o) {
                        passResult((Result) o);
                    }
                });
    }

    private List<ClaimTicket> filterUnclaimed(List<ClaimTicket> tickets) {
        List<ClaimTicket> unclaimed = new ArrayList<>();
        for (int i = 0, tixCount = tickets.size(); i < tixCount; ++i) {
            ClaimTicket ticket = tickets.get(i);
            if (!ticket.is_claimed) {
                unclaimed.add(ticket);
            }
        }

        return unclaimed;
    }

    private void updateAdapter() {
        // When there are no unclaimed tickets, no adapter is set and the card stack stays empty.
        if (tickets != null && tickets.size() != 0) {
            FragmentManager fragmentManager = view.getChildFragmentManager();
            ClaimTicketAdapter adapter = new ClaimTicketAdapter(view, fragmentManager, tracker);
            adapter.updateData(tickets);
            view.setClaimTicketAdapter(adapter);
        }
    }

    @Override
    public void attach(LifecycleHost view) {
        attach((ClaimTicketView) view);
    }

    public void attach(ClaimTicketView view) {
        this.view = view;
        // Clearing before the load stops a repeated attach from appending the same tickets twice.
        tickets.clear();
        loaded = false;
        loadTickets();
    }
}
