/*
 * Opens the claim ticket screen or the warranty screen through the stored FragmentNavigator when
 * the matching menu entry is clicked. Both handlers dereference navigator, so setNavigator must be
 * called before any click; attach only stores the host.
 */
package com.torneno.sales.presentation.passcase_menu.top;

import android.view.View;

import app.lifecycle.LifecycleHost;
import app.support.FragmentNavigator;

import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;

public class PasscaseMenuTopViewModelImpl extends PasscaseMenuTopViewModel {

  private PasscaseMenuTopView view;
  private FragmentNavigator navigator;

  @Override
  public void attach(LifecycleHost view) {
    // A host that is not a PasscaseMenuTopView throws ClassCastException here.
    setView((PasscaseMenuTopView) view);
  }

  @Override
  public void setNavigator(FragmentNavigator navigator) {
    this.navigator = navigator;
  }

  public void setView(PasscaseMenuTopView view) {
    this.view = view;
  }

  @Override
  public void onClaimTicketClick(View view) {
    this.navigator.openFragment(ClaimTicketFragment.createInstance());
  }

  @Override
  public void onWarrantyClick(View view) {
    this.navigator.openFragment(WarrantyFragment.createInstance());
  }
}
