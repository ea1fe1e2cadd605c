/*
 * Turns WarrantyCard items into cards for a stacked card view, using one layout for every
 * position. Each holder binds a card that can flip between two faces. The back face shows a QR
 * image of the receipt number and flips on a tap of its left icon. On the first flip, the front
 * face gets a tabbed pager for the card, built with the fragment manager passed in, and tapping
 * its second text flips back. When a card expands, the holder sends analytics and then reports the
 * change to the listener.
 */
package com.torneno.sales.presentation.my_page.warranty;

import app.resources.DimenIds;
import app.resources.LayoutIds;

import app.databinding.WarrantyCardBinding;
import app.analytics.AnalyticsTracker;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.torneno.sales.model.WarrantyCard;
import com.torneno.sales.widget.FlipAnimator;

import pager.WarrantyPagerAdapter;

import app.support.CouponQrUtils;
import app.support.DisplayUtils;
import app.support.TabLayoutUtils;

import logging.Logger;
import com.google.zxing.WriterException;

public class WarrantyCardAdapter extends com.loopeer.cardstack.StackAdapter {

    private final FragmentManager fragmentManager;
    private final AnalyticsTracker analyticsTracker;
    private final WarrantyView warrantyView;
    /**
     * onItemExpand calls this listener without a null check, so it must be set before any card can
     * expand or collapse.
     */
    private OnItemExpandListener expandListener;

    public WarrantyCardAdapter(WarrantyView warrantyView, FragmentManager fm, AnalyticsTracker analyticsTracker) {
        super(warrantyView.getContext());
        this.warrantyView = warrantyView;
        this.fragmentManager = fm;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions return one view type, so onCreateView always inflates the same card
        // layout.
        return LayoutIds.warrantyCardViewType;
    }

    @Override
    protected com.loopeer.cardstack.CardStackView.ViewHolder onCreateView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.warrantyCardItem, parent, false);
        return new WarrantyCardViewHolder(view);
    }

    @Override
    public void bindView(Object data, int position, com.loopeer.cardstack.CardStackView.ViewHolder viewHolder) {
        // The stack's data must be WarrantyCard items, or this cast throws.
        bindCard((WarrantyCard) data, position, viewHolder);
    }

    public void bindCard(WarrantyCard warrantyCard, int position, com.loopeer.cardstack.CardStackView.ViewHolder viewHolder) {
        ((WarrantyCardViewHolder) viewHolder).bind(warrantyCard, position);
    }

    public void setOnItemExpandListener(OnItemExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public class WarrantyCardViewHolder extends com.loopeer.cardstack.CardStackView.ViewHolder {

        private final WarrantyCardBinding binding;
        private FlipAnimator flipAnimator;
        private WarrantyPagerAdapter pagerAdapter;

        public WarrantyCardViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(WarrantyCard card, int position) {
            binding.setWarrantyCard(card);
            // A new animator is made on every bind, so flips act on the faces of the holder as it
            // is now bound.
            flipAnimator = new FlipAnimator(binding.backBinding.getRoot(), binding.frontBinding.getRoot());
            applyCameraDistance();
            bindQrCode(card);
        }

        private void applyCameraDistance() {
            // 8000 dp is turned into pixels for the current density, and both faces get the same
            // distance. A large camera distance keeps the 3D rotation from looking stretched
            // during a flip.
            int distance = DisplayUtils.dpToPx(getContext(), 8000);
            binding.backBinding.getRoot().setCameraDistance(distance);
            binding.frontBinding.getRoot().setCameraDistance(distance);
        }

        private void bindQrCode(WarrantyCard card) {
            try {
                // The QR encodes receipt_no. If encoding throws WriterException, it is only logged and the
                // image is left as it was.
                Bitmap qrImg = CouponQrUtils.createQrBitmap(card.receipt_no, getContext().getResources().getDimensionPixelSize(DimenIds.dimenTextSize));
                binding.backBinding.rightIcon.setImageBitmap(qrImg);
            } catch (WriterException e) {
                Logger.logException(e, "WriterException QR image");
            }
            // The listener captures this card, so a flip after a rebind uses the card from the
            // latest bind.
            binding.backBinding.leftIcon.setOnClickListener(v -> onBackClick(card, v));
        }

        private void onBackClick(WarrantyCard card, View view) {
            flipAnimator.flip();
            // The detail pager is created lazily on the first flip.
            if (pagerAdapter == null) {
                setupPager(card);
            }
        }

        private void setupPager(WarrantyCard card) {
            // This listener is set only when the pager is first built, so the front face cannot
            // flip back before the first flip.
            binding.frontBinding.textSecond.setOnClickListener(this::onFrontClick);

            pagerAdapter = new WarrantyPagerAdapter(fragmentManager, card);
            binding.frontBinding.viewPager.setAdapter(pagerAdapter);
            // The tabs follow the pager's pages, so their titles come from WarrantyPagerAdapter.
            binding.frontBinding.tabLayout.setupWithViewPager(binding.frontBinding.viewPager);

            TabLayoutUtils.compactTabs(binding.frontBinding.tabLayout);
        }

        private void onFrontClick(View view) {
            flipAnimator.flip();
        }

        @Override
        public void onItemExpand(boolean isExpand) {
            // Analytics runs only on expand and only when a card is bound. When the card is
            // missing, the method returns early, and the listener below is skipped as well.
            if (isExpand) {
                if (binding.getWarrantyCard() == null) {
                    Logger.logMessage("getWarrantyCard is null");
                    return;
                }

                analyticsTracker.trackScreen(AnalyticsTracker.ScreenName.WARRANTY_DETAIL);
                analyticsTracker.trackEvent(AnalyticsTracker.EventData.warrantyShowEvent(binding.getWarrantyCard().receipt_no));
            }
            // Collapses always reach the listener. Expands reach it only after the card check has
            // passed.
            expandListener.onExpandChanged(isExpand);
        }
    }

    public interface OnItemExpandListener {
        void onExpandChanged(boolean isExpand);
    }
}
