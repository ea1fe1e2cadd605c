/*
 * Feeds coupons into a card stack and drives each card's behaviour. Each card binds a right and a
 * left ticket face, flips between them, pages its note text and marks the coupon read on its first
 * expand. It also sends a use request and runs a per-second countdown for used coupons. The
 * adapter holds the repositories, the tracker, the expand listener and a shared
 * CompositeDisposable, and each view holder reaches them through the outer instance. A use tap
 * posts a PositionEvent on the default EventBus. The fragment's subscriber confirms and then calls
 * useCoupon on the holder at that position. cancelCountdowns stops every card's timer at once.
 */
package com.torneno.sales.presentation.coupons;

import app.analytics.AnalyticsTracker;
import app.api.CouponListRepository;
import app.api.CouponRepository;
import app.databinding.CouponItemBinding2;
import events.PositionEvent;
import logging.Logger;
import app.resources.DimenIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.support.CouponQrUtils;
import app.support.DateUtils;
import app.support.DisplayUtils;
import app.support.TabLayoutUtils;
import app.support.TextPaginator;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torneno.sales.model.Coupon;
import com.torneno.sales.model.CouponUpdateResponse;
import com.torneno.sales.widget.FlipAnimator;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponStackAdapter extends StackAdapter {

    /**
     * Every card calls this after its expand state changes, passing the new state. It must be set
     * through setExpandListener before any card expands, because onItemExpand calls it without a
     * null check.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    /**
     * Holds one coupon card's binding plus the state of its last bind: the view model, the flip
     * helper, a lazily built notes adapter and the running countdown handle. It acts as its own
     * CouponItemView, so the view model loads drawables with this card's context.
     */
    public class CouponCardViewHolder extends CardStackView.ViewHolder implements CouponItemView {
        private final CouponItemBinding2 binding;
        private CouponItemViewModel viewModel;
        private FlipAnimator flipHelper;
        private CouponNotePagerAdapter notesAdapter;
        private Disposable countdownDisposable;
        /**
         * The adapter position from the last bind, sent in the PositionEvent when the use button
         * is tapped.
         */
        private int position;

        CouponCardViewHolder(CouponItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rebinding replaces the view model and flip helper. A running countdown is cancelled
         * before startCountdown runs for the new coupon.
         */
        void bind(final Coupon coupon, int position) {
            this.position = position;
            viewModel = new CouponItemViewModel(this, coupon);
            binding.setCoupon(coupon);
            binding.setHandler(viewModel);

            // Each bind gets a fresh flip helper for the two ticket roots. Clearing notesAdapter
            // makes the next flip rebuild the note pages for this coupon.
            flipHelper = new FlipAnimator(binding.rightTicket.getRoot(), binding.leftTicket.getRoot());
            notesAdapter = null;

            // The camera distance is set before any flip so the 3D rotation of the ticket faces is
            // not stretched by close perspective.
            applyCameraDistance();
            bindBackSide(coupon);

            // The binding's expanded flag mirrors the read flag. Unread coupons get it set later,
            // in onItemExpand, once the read request completes.
            binding.setExpanded(coupon.getReadInfo().getRead());
            // Cancelling first drops a countdown left over from the previous coupon on a reused
            // holder. While that handle is still set, startCountdown returns without starting a
            // new timer.
            cancelCountdown();
            startCountdown(coupon);
        }

        public void useCoupon() {
            // The binding's enabled flag is true while the use request runs. It goes back to false
            // on completion or on error.
            binding.setEnabled(true);
            tracker.trackEvent(AnalyticsTracker.EventData.couponUseEvent(binding.getCoupon().channel));
            couponApi.markCouponUsed(binding.getCoupon())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<CouponUpdateResponse>() {
                        @Override
                        public void onNext(CouponUpdateResponse couponUpdateResponse) {
                            // The response replaces the bound coupon and may start the countdown;
                            // see applyUpdate.
                            applyUpdate(couponUpdateResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.setEnabled(false);
                            Logger.error(e, "onError");
                        }

                        @Override
                        public void onComplete() {
                            binding.setEnabled(false);
                        }
                    });
        }

        @Override
        public void onItemExpand(boolean expanded) {
            // On expand, this tracks the detail screen and a show event, and sends the read
            // request if the coupon is unread. On collapse it only informs the listener.
            if (expanded) {
                final Coupon coupon = binding.getCoupon();
                tracker.trackScreen(AnalyticsTracker.ScreenName.COUPON_DETAIL);
                tracker.trackEvent(AnalyticsTracker.EventData.couponShowEvent(coupon.coupon_number));

                // 未読の場合は既読にする
                if (!coupon.getReadInfo().getRead()) {
                    // The read flag and the expanded binding are set only in onComplete. A failed
                    // request leaves the coupon unread, so the request is sent again on the next
                    // expand.
                    readStatusApi.useCoupon(coupon)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<Void>() {
                                @Override
                                public void onNext(Void aVoid) {
                                    // 特に処理なし
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.error(e, "onError");
                                }

                                @Override
                                public void onComplete() {
                                    binding.setExpanded(true);
                                    binding.getCoupon().getReadInfo().setRead(true);
                                }
                            });
                }
            }
            // The listener is called for both states, so the fragment can re-check brightness
            // after every expand or collapse.
            listener.onExpandChanged(expanded);
        }

        @Override
        public Context getContext() {
            return super.getContext();
        }

        private void onUseButtonClick(View view) {
            // A used coupon ignores the tap; otherwise the fragment gets the position and asks for
            // confirmation before useCoupon runs.
            if (binding.getCoupon().isUsed()) {
                return;
            }
            EventBus.getDefault().post(new PositionEvent(position));
        }

        private void onFlipClick(View view) {
            flipHelper.flip();
            // Note pages are built only on the first flip after a bind, while notesAdapter is
            // still null. bindFrontSide arranges for setupNoteViewPager to fill it in on the next
            // draw.
            if (notesAdapter == null) {
                bindFrontSide(binding.getCoupon());
            }
        }

        private void onFlipBackClick(View view) {
            flipHelper.flip();
        }

        private void applyCameraDistance() {
            // 8000 is in dp and is converted to pixels, so the perspective looks the same across
            // screen densities.
            final int distance = 8000;
            final int scaledDistance = DisplayUtils.dpToPx(getContext(), distance);
            View rightView = binding.rightTicket.getRoot();
            View leftView = binding.leftTicket.getRoot();
            rightView.setCameraDistance(scaledDistance);
            leftView.setCameraDistance(scaledDistance);
        }

        private String formatRemainingTime(Coupon coupon) {
            // Adding 500 before dividing rounds to the nearest second. For example, 125,600 ms
            // becomes 126,100 / 1000 = 126. The format then gets 126 / 60 = 2 minutes and 126 % 60
            // = 6 seconds.
            final long remainingSeconds = (coupon.getRemainingTimeMillis(System.currentTimeMillis(), 3599 * 1000L) + 500) / 1000;
            return getContext().getString(StringIds.countdownFormat, remainingSeconds / 60, remainingSeconds % 60);
        }

        private void setupNoteViewPager() {
            // Removing the draw listener set in bindFrontSide stops the pages from being split
            // again on later draws.
            binding.leftTicket.viewPager.clearDrawListener();

            // The size is read at draw time, after layout, and TextPaginator splits the note using
            // this height and width.
            final int height = binding.leftTicket.viewPager.getHeight();
            final int width = binding.leftTicket.viewPager.getWidth();
            Logger.debug("ViewPager: height: %s, width: %s", height, width);

            final String text = binding.getCoupon().note;
            final List<String> notes = TextPaginator.splitText(getContext(), text, height, width);
            notesAdapter = new CouponNotePagerAdapter(notes);
            binding.leftTicket.viewPager.setAdapter(notesAdapter);

            // Ties the tab strip to the pager so it shows one tab per note page.
            binding.leftTicket.tabLayout.setupWithViewPager(binding.leftTicket.viewPager);
            TabLayoutUtils.compactTabs(binding.leftTicket.tabLayout);
        }

        private void bindFrontSide(final Coupon coupon) {
            binding.leftTicket.subtitleText.setText(DateUtils.formatDate(coupon.expires_at));
            binding.leftTicket.titleText.setOnClickListener(view -> onFlipBackClick(view));
            // Splitting waits for the pager to draw, because before layout its width and height
            // are zero.
            binding.leftTicket.viewPager.setOnViewPagerDrawListener(() -> {
                setupNoteViewPager();
            });
        }

        private void bindBackSide(final Coupon coupon) {
            binding.rightTicket.expiryText.setText(DateUtils.formatDate(coupon.expires_at));
            binding.rightTicket.discountText.setText(coupon.getDiscountValue());

            // Only coupons that have a number get a QR image.
            if (coupon.coupon_number != null) {
                loadBarcode(coupon);
            }

            // The brand text works as the use button, and the close icon flips the card to the
            // other face.
            binding.rightTicket.brandText.setOnClickListener(view -> onUseButtonClick(view));
            binding.rightTicket.closeIcon.setOnClickListener(view -> onFlipClick(view));
        }

        private void loadBarcode(final Coupon coupon) {
            final int textSize = getContext().getResources().getDimensionPixelSize(DimenIds.dimenTextSize);
            Bitmap bitmap = CouponQrUtils.couponQrBitmap(getContext(), coupon, textSize);
            binding.rightTicket.cardImage.setImageBitmap(bitmap);
        }

        private void startCountdown(Coupon coupon) {
            // The countdown runs only for used coupons, and only when no handle is held. A second
            // call while a countdown is live does nothing.
            if (!coupon.isUsed() || countdownDisposable != null) {
                return;
            }

            // The length is counted in whole seconds, rounded the same way as the shown text. take
            // then stops the ticks and completes after that many seconds.
            final long countdownStart = (coupon.getRemainingTimeMillis(System.currentTimeMillis()) + 500) / 1000;
            final TimeUnit unit = TimeUnit.SECONDS;
            // interval ticks at once and then every second. Each tick recomputes the text from the
            // clock rather than counting ticks, so a late tick still shows the right time.
            // observeOn moves the text to the main thread before it touches views.
            countdownDisposable = Observable
                    .interval(0, 1, unit)
                    .map(tick -> formatRemainingTime(coupon))
                    .take(countdownStart, unit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String text) {
                            binding.rightTicket.valueText.setText(text);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelCountdown();
                            Logger.error(e, "onError");
                        }

                        @Override
                        public void onComplete() {
                            // When the countdown ends, the handle is dropped, the binding's
                            // selected flag is set and the value text is cleared.
                            cancelCountdown();
                            binding.setSelected(true);
                            binding.rightTicket.valueText.setText("");
                        }
                    });
            // Adding the countdown to the adapter's shared set lets cancelCountdowns stop it along
            // with every other card's timer.
            countdowns.add(countdownDisposable);
        }

        private void cancelCountdown() {
            // Clears the handle after disposing, so a later startCountdown can begin again.
            // Removing it from the adapter's countdowns disposes it.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdowns.remove(countdownDisposable);
                countdownDisposable = null;
            }
        }

        private void applyUpdate(CouponUpdateResponse couponUpdateResponse) {
            final Coupon updateCoupon = Coupon.putCoupon(couponUpdateResponse);
            // The read info is carried over from the bound coupon so the read state survives the
            // update.
            updateCoupon.setReadInfo(binding.getCoupon().getReadInfo());
            binding.setCoupon(updateCoupon);

            // Both the binding and the view model get the new coupon. startCountdown then begins
            // the timer if the update marks the coupon used.
            viewModel.setCoupon(updateCoupon);
            startCountdown(updateCoupon);
        }
    }

    private final CouponListRepository couponApi;
    private final CouponRepository readStatusApi;
    private final AnalyticsTracker tracker;
    private ExpandListener listener;
    /**
     * Holds every card's countdown; cancelCountdowns clears it, and cancelCountdown removes one
     * entry.
     */
    private final CompositeDisposable countdowns = new CompositeDisposable();

    CouponStackAdapter(Context context,
                       CouponListRepository couponApi,
                       CouponRepository readStatusApi,
                       AnalyticsTracker tracker) {
        super(context);
        this.couponApi = couponApi;
        this.readStatusApi = readStatusApi;
        this.tracker = tracker;
    }

    @Override
    public int getItemViewType(int position) {
        // All items share one layout, so there is a single view type.
        return LayoutIds.layoutCouponItem;
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int position) {
        // Passing false leaves attaching the view to the card stack.
        CouponItemBinding2 binding = CouponItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CouponCardViewHolder(binding);
    }

    @Override
    public void bindView(Object data, int position, CardStackView.ViewHolder holder) {
        // Items are cast to Coupon, so the stack's data must hold Coupon objects.
        final Coupon coupon = (Coupon) data;
        bindCoupon(coupon, position, holder);
    }

    public void bindCoupon(Coupon coupon, int position, CardStackView.ViewHolder holder) {
        final CouponCardViewHolder cvh = (CouponCardViewHolder) holder;
        cvh.bind(coupon, position);
    }

    public int findCouponPosition(String couponNumber) {
        // A linear scan that returns the first index whose coupon number equals the argument, or
        // -1 if no coupon matches.
        int position = -1;
        for (int i = 0, n = getItemCount(); i < n; i++) {
            final Coupon data = (Coupon) getItem(i);
            if (data.coupon_number.equals(couponNumber)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void setExpandListener(ExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Stops every running countdown. Called when the list's view is destroyed, as the cards go
     * with it.
     */
    public void cancelCountdowns() {
        // clear disposes every tracked countdown but leaves the set usable for countdowns started
        // later, unlike dispose.
        countdowns.clear();
    }
}
