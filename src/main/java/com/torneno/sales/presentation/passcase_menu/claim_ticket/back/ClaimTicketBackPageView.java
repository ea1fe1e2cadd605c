/*
 * A RelativeLayout that inflates the claim ticket back page into itself and drives it through a
 * view model it creates and attaches in the constructor. Callers then pass a ticket and a
 * FragmentManager to bind, which hands the ticket to the view model before setting the model on
 * the binding. getFragmentManager returns whatever bind last stored, and null before the first
 * bind.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket.back;

import app.resources.LayoutIds;

import app.databinding.DetailBaseBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import claimticket.ClaimTicketBackViewModel;
import claimticket.ClaimTicketBackViewModelImpl;

import com.torneno.sales.model.ClaimTicket;

public class ClaimTicketBackPageView extends RelativeLayout {
  private final DetailBaseBinding binding;
  private final ClaimTicketBackViewModel viewModel;
  private FragmentManager fragmentManager;

  public ClaimTicketBackPageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClaimTicketBackPageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // attachToParent is true, so the inflated layout becomes a child of this view rather than a
    // detached tree.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.claim_ticket_back_page,
        this, true);
    viewModel = new ClaimTicketBackViewModelImpl();
    viewModel.attach(this);
  }

  public void bind(ClaimTicket ticket, FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    this.viewModel.setTicket(ticket);
    this.binding.setViewModel(this.viewModel);
  }

  public FragmentManager getFragmentManager() {
    return this.fragmentManager;
  }
}
