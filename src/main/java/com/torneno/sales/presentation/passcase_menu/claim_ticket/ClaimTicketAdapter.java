/*
 * Card-stack adapter for claim tickets. Every item is inflated from one card layout. Each holder
 * binds its ticket, builds a flip animator between the footer and header faces, and draws the
 * ticket's receipt number as a QR image. Tapping the stamp flips the card and fills in the ticket
 * details, and the header's flip button turns it back. Expanding a card records a screen and a
 * show event, and expand or collapse changes are passed to the listener the fragment installs.
 */
package com.torneno.sales.presentation.passcase_menu.claim_ticket;

import com.torneno.sales.R;

import app.databinding.ClaimTicketBinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTracker;

import com.google.zxing.WriterException;
import com.torneno.sales.model.ClaimTicket;
import com.torneno.sales.widget.FlipAnimator;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

import app.support.CouponQrUtils;
import app.support.DisplayUtils;

import logging.Logger;

public class ClaimTicketAdapter extends StackAdapter {

    private final ClaimTicketView view;
    private final FragmentManager fragmentManager;
    private final AnalyticsTracker tracker;
    /**
     * Set by ClaimTicketFragment through setExpandListener. onItemExpand calls it directly, so it
     * must be set before any card can expand.
     */
    private ClaimTicketExpandListener expandListener;

    public interface ClaimTicketExpandListener {
        void onExpandChanged(boolean expand);
    }

    public ClaimTicketAdapter(
            ClaimTicketView view,
            FragmentManager fragmentManager,
            AnalyticsTracker tracker) {
        super(view.getContext());

        this.view = view;
        this.fragmentManager = fragmentManager;
        this.tracker = tracker;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, and onCreateView ignores viewType and always inflates
        // the card layout.
        return R.layout.item_claim_ticket;
    }

    public void bindTicket(ClaimTicket model, int position, CardStackView.ViewHolder holder) {
        // Holders always come from onCreateView, which only creates ClaimTicketViewHolder, so this
        // cast holds.
        ClaimTicketViewHolder timetableHolder = (ClaimTicketViewHolder) holder;
        timetableHolder.bindItem(model, position);
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_claim_ticket_card, parent, false);
        return new ClaimTicketViewHolder(view);
    }

    @Override
    public void bindView(Object model, int position, CardStackView.ViewHolder holder) {
        // Models are expected to be ClaimTicket instances, as ClaimTicketViewModelImpl supplies
        // them through updateData.
        bindTicket((ClaimTicket)model, position, holder);
    }

    public void setExpandListener(ClaimTicketExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public class ClaimTicketViewHolder extends CardStackView.ViewHolder {

        private final ClaimTicketBinding binding;
        /**
         * Rebuilt on every bindItem; both click handlers flip through whichever animator is
         * current.
         */
        private FlipAnimator flipper;

        public ClaimTicketViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        private void applyCameraDistance() {
            // Both faces get the same camera distance so the two halves of the flip render with
            // matching perspective. The dp value is converted to pixels for this device by
            // DisplayUtils.dpToPx.
            int distance = DisplayUtils.dpToPx(getContext(), 8000);

            binding.footerBinding.getRoot().setCameraDistance(distance);
            binding.headerBinding.getRoot().setCameraDistance(distance);
        }

        private void onFlipClick(View v) {
            flipper.flip();
        }

        private void onQrClick(ClaimTicket claimTicket, View v) {
            flipper.flip();
            // The details panel is filled only here, after a QR tap, and each tap binds it again.
            bindDetails(claimTicket);
        }

        private void bindDetails(ClaimTicket claimTicket) {
            binding.headerBinding.ticketDetails.bind(claimTicket, fragmentManager);
            binding.headerBinding.flipButton.setOnClickListener(this::onFlipClick);
        }

        private void bindQrCode(ClaimTicket claimTicket) {
            try {
                // This dimension sets the text size that is passed, together with receipt_no, to
                // CouponQrUtils.createQrBitmap.
                int textSize = getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dimen_text_size);
                Bitmap qrBitmap = CouponQrUtils.createQrBitmap(
                        claimTicket.receipt_no,
                        textSize);
                binding.footerBinding.iconImage.setImageBitmap(qrBitmap);
            } catch (WriterException e) {
                // If encoding fails, the image is left unchanged and the stamp click is still
                // wired below.
                Logger.logException(e, "WriterException QR image");
            }

            binding.footerBinding.stampImage.setOnClickListener(
                    (view) -> onQrClick(claimTicket, view));
        }

        public void bindItem(ClaimTicket claimTicket, int index) {
            binding.setClaimTicket(claimTicket);

            // Wraps the footer and header roots, the two views that flip() switches between.
            flipper = new FlipAnimator(
                binding.footerBinding.getRoot(),
                binding.headerBinding.getRoot());

            applyCameraDistance();
            bindQrCode(claimTicket);
        }

        @Override
        public void onItemExpand(boolean expand) {
            if (expand) {
                // A holder that has not been bound has no ticket. It returns here before tracking
                // and before notifying the listener.
                if (binding.getClaimTicket() == null) {
                    Logger.logMessage("getClaimTicket is null");
                    return;
                } else {
                    tracker.trackScreen(AnalyticsTracker.ScreenName.CLAIM_TICKET_DETAIL);

                    tracker.trackEvent(
                            AnalyticsTracker.EventData.claimTicketShowEvent(binding.getClaimTicket().receipt_no
                            )
                    );
                }
            }
            // Reached for every collapse and for each expand that has a bound ticket.
            expandListener.onExpandChanged(expand);
        }
    }
}
