/*
 * Observable, lifecycle-aware model the menu layout is bound to, with one click handler per menu
 * entry and a setter for the navigator that opens screens.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.lifecycle.LifecycleAware;
import app.support.FragmentNavigator;

public abstract class PasscaseMenuTopViewModel extends BaseObservable implements
    LifecycleAware {

  public abstract void onClaimTicketClick(View view);

  public abstract void onWarrantyClick(View view);

  public abstract void setNavigator(FragmentNavigator screenManager);
}
