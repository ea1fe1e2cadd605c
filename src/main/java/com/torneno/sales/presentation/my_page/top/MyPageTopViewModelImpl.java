/*
 * Backs the my page top screen. Attaching a view stores it, loads AccountPrefs for its context,
 * creates a new CallbackHolder and subscribes to the account detail stream. Each detail received
 * is copied into user, and notifyChange makes the binding re-read the getters; errors become a
 * message shown in the view's error dialog. Membership comes from the stored login type, and the
 * click handlers open screens through the FragmentNavigator given to setScreenManager.
 */
package com.torneno.sales.presentation.my_page.top;

import app.resources.StringIds;

import android.view.View;

import com.torneno.sales.model.AppUser;
import com.torneno.sales.presentation.dialog.QrDialogFragment;
import com.torneno.sales.presentation.karte.KarteFragment;
import com.torneno.sales.presentation.my_page.profile.MyPageProfileFragment;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;
import com.torneno.sales.presentation.search.SearchQrScanFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.AnalyticsTracker;
import app.api.AccountRepository;
import app.lifecycle.LifecycleHost;
import app.prefs.AccountPrefs;
import app.support.CallbackHolder;
import app.support.ErrorMessages;
import app.support.FragmentNavigator;
import app.support.GsonParser;

import rx.ApiObserver;

public class MyPageTopViewModelImpl extends MyPageTopViewModel {

    /**
     * Set through MyPageTopViewModelInjector. onKarteClick uses it.
     */
    AnalyticsTracker analyticsTracker;
    private final AccountRepository useCase;
    private MyPageTopView view;
    private final GsonParser errorHandler;

    /**
     * Starts as an AppUser built from an empty builder. onNext replaces it with a copy of each
     * response.
     */
    private AppUser user = AppUser.newBuilder().build();

    /**
     * Assigned in bindView, so the getters that read it need a view attached first.
     */
    private AccountPrefs localStore;

    /**
     * Each bind creates a new holder, so a listener set before a rebind is not kept.
     */
    private CallbackHolder eventHolder;
    private FragmentNavigator screenManager;

    // =============================================================================================
    // View model
    // =============================================================================================

    MyPageTopViewModelImpl(AccountRepository useCase, GsonParser errorHandler) {
        this.useCase = useCase;
        this.errorHandler = errorHandler;
    }

    @Override
    public void setScreenManager(FragmentNavigator screenManager) {
        this.screenManager = screenManager;
    }

    public void bindView(MyPageTopView view) {
        this.view = view;
        // The view and the prefs are set before subscribeToUser, because the subscription reads
        // the view's lifecycle and context.
        this.localStore = AccountPrefs.getInstance(view.getContext());
        this.eventHolder = new CallbackHolder();
        subscribeToUser();
    }

    @Override
    public void attachView(LifecycleHost view) {
        bindView((MyPageTopView) view);
    }

    // =============================================================================================
    // User data
    // =============================================================================================

    @Override
    public String getImageUrl() {
        // The AccountPrefs values are used only when user is null. Otherwise the user's own field
        // is returned, even if it is empty.
        return user == null
                ? localStore.getProfileImage()
                : user.image_url;
    }

    @Override
    public String getUserName() {
        return user == null
                ? localStore.getNickname()
                : user.name;
    }

    @Override
    public String getMembershipLabel() {
        final AccountPrefs prefs = AccountPrefs.getInstance(view.getContext());
        // Maps the login type to a label: 1 gives login_type_one_label, 2 gives
        // login_type_two_label, and anything else, for example 3, gives an empty string.
        switch (prefs.getLoginType()) {
            case 1:
                return view.getContext().getString(StringIds.login_type_one_label);
            case 2:
                return view.getContext().getString(StringIds.login_type_two_label);
            default:
                return "";
        }
    }

    private void subscribeToUser() {
        // The view's lifecycle transformer ends the subscription with the view. Observing on the
        // main thread makes the update and notifyChange run on the UI thread.
        useCase.getDetail().compose(view.getRxLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppUser>(view.getContext(), errorHandler) {
                    @Override
                    public void onNext(AppUser user) {
                        super.onNext(user);
                        // Stores a builder copy rather than the received instance. notifyChange
                        // then makes the binding read the getters again.
                        MyPageTopViewModelImpl.this.user = AppUser.newBuilder(user).build();
                        MyPageTopViewModelImpl.this.notifyChange();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        final String message = ErrorMessages.extractErrorMessage(
                                errorHandler,
                                e,
                                view.getContext().getString(StringIds.api_error_message));
                        // The extracted message becomes the dialog title and e.toString() becomes
                        // its body, in the order of showApiErrorDialog(title, errorMessage).
                        view.showApiErrorDialog(message, e.toString());
                    }
                });
    }

    // =============================================================================================
    // ACtions
    // =============================================================================================

    @Override
    public void submitPendingEvent(Object event) {
        // Needs bindView to have run, because eventHolder is only created there and would
        // otherwise be null.
        eventHolder.setListener(event);
        eventHolder.dispatchValue(0);
    }

    @Override
    public boolean hasMembership() {
        final AccountPrefs prefs = AccountPrefs.getInstance(view.getContext());
        // Types 1 and 2, the same cases that getMembershipLabel labels, count as membership. Any
        // other type returns false.
        switch (prefs.getLoginType()) {
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onClaimTicketClick(View view1) {
        screenManager.openFragment(ClaimTicketFragment.createInstance());
    }

    @Override
    public void onKarteClick(View view1) {
        screenManager.openFragment(KarteFragment.createInstance());
        // Records the screen after opening it, using the injected tracker.
        analyticsTracker.trackScreen(AnalyticsTracker.ScreenName.KARTE_LIST);
    }

    @Override
    public void onDialogClick(View view1) {
        // Shows the QR dialog with the navigator's fragment manager and an empty tag.
        QrDialogFragment.newInstance().show(screenManager.getFragmentManager(),"");
    }

    @Override
    public void onProfileClick(View view1) {
        // Passes the current user's image URL and name. Before the first response, these come from
        // the empty initial user.
        screenManager.openFragment(MyPageProfileFragment.createInstance(
                this.user.image_url,
                this.user.name));
    }

    @Override
    public void onQrScanClick(View view) {
        screenManager.openFragment(SearchQrScanFragment.createInstance());
    }

    @Override
    public void onSignOutClick(View v) {
        view.showSignOutDialog();
    }

    @Override
    public void onWarrantyClick(View view1) {
        screenManager.openFragment(WarrantyFragment.createInstance());
    }
}
