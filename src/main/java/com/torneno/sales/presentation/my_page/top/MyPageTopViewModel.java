/*
 * Abstract view model read by the my page top layout. It covers user data getters, membership
 * state, a pending-event hook and one click handler per screen entry. Implementations must provide
 * a navigator through setScreenManager before the click handlers open screens. attach and
 * attachView lead to the same setup, so the screen can attach either way.
 */
package com.torneno.sales.presentation.my_page.top;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

public abstract class MyPageTopViewModel extends BaseObservable implements LifecycleAware {

    public abstract void setScreenManager(FragmentNavigator screenManager);

    /**
     * The screen attaches itself through attachView; LifecycleAware.attach hands the host on to it.
     */
    public abstract void attachView(LifecycleHost host);

    @Override
    public void attach(LifecycleHost host) {
        attachView(host);
    }

    public abstract String getImageUrl();

    public abstract String getUserName();

    public abstract String getMembershipLabel();

    /**
     * Takes any object. The implementation makes it the listener of its callback holder and
     * dispatches to it.
     */
    public abstract void submitPendingEvent(Object event);

    public abstract boolean hasMembership();

    public abstract void onClaimTicketClick(View view);

    public abstract void onKarteClick(View view);

    public abstract void onDialogClick(View view);

    public abstract void onProfileClick(View view);

    public abstract void onQrScanClick(View view);

    public abstract void onSignOutClick(View view);

    public abstract void onWarrantyClick(View view);

    // The layout binding reads the membership label under these names.

    public String getMembershipBadge() {
        // Returns whatever getMembershipLabel gives, including an empty string when there is no
        // label.
        return getMembershipLabel();
    }

    public boolean hasMembershipBadge() {
        return hasMembership();
    }
}
