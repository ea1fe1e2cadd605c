/*
 * RecyclerView adapter for feed rows: each row inflates AccountItemBinding, gets a fixed width,
 * and binds the FeedItem at its position as presenter. The view holder registers itself as the
 * binding's listener, so clicks in the layout reach its public handlers, which post ClipEvent,
 * ReportFeedEvent or UserClickEvent on the default EventBus with ids from the bound Feed. The
 * feeds list is shared by reference through getFeeds and setFeeds.
 */
package app.feed.ui;

import app.resources.DimenIds;

import app.databinding.AccountItemBinding;

import events.ClipEvent;
import events.ReportFeedEvent;
import events.UserClickEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import com.torneno.sales.widget.PopupMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final int itemWidth;
    /**
     * Raw list whose elements must be FeedItem, since bindItem casts each one.
     */
    private List feeds;

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        private final AccountItemBinding binding;

        public FeedViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
        }

        /**
         * Called by the runnable that onClipClick posts on the clicked view.
         */
        private void resetClipState() {
            this.binding.getPresenter().setClipped(true);
        }

        /**
         * Any menu item posts the report event; returning true marks the click as handled.
         */
        private boolean onReportSelected(MenuItem item) {
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new ReportFeedEvent(this.binding.getPresenter().getFeed().feed_id));
            return true;
        }

        public void onClipClick(View v) {
            // Clear the clip state now and restore it a second later.
            this.binding.getPresenter().setClipped(false);
            v.postDelayed(() -> resetClipState(), 1000);

            Timber.i("onClip: %d, %s", this.binding.getPresenter().getFeed().feed_id, this.binding.checkBox.isChecked());

            EventBus eventBus = EventBus.getDefault();
            // The event carries the feed id and the checkbox's checked state at click time.
            eventBus.post(new ClipEvent(this.binding.getPresenter().getFeed().feed_id, this.binding.checkBox.isChecked()));
        }

        public void onReportClick(View v) {
            Timber.i("onReportClick: %d", this.binding.getPresenter().getFeed().feed_id);
            PopupMenuBuilder.create(v)
                    .setOnMenuItemClickListener(item -> onReportSelected(item))
                    .build();
        }

        public void onUserClick(View v) {
            Timber.i("onUserClick: %d", this.binding.getPresenter().getFeed().app_user_id);
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new UserClickEvent(this.binding.getPresenter().getFeed().app_user_id));
        }
    }

    public FeedAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // Screen width minus padding on both sides, fixed once here; e.g. 1080px wide with 16px
        // padding gives 1048px.
        this.itemWidth = context.getResources().getDisplayMetrics().widthPixels - (context.getResources().getDimensionPixelOffset(DimenIds.dimenPadding) * 2);
        this.feeds = new ArrayList();
    }

    /**
     * Returns the live list, so changes made through it show after the adapter is notified.
     */
    public List getFeeds() {
        return this.feeds;
    }

    public void bindItem(FeedViewHolder swipeViewHolder, int i) {
        swipeViewHolder.binding.setPresenter((FeedItem) this.feeds.get(i));
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AccountItemBinding binding = AccountItemBinding.inflate(this.inflater, viewGroup, false);
        // Overrides the inflated width so every row uses itemWidth.
        binding.getRoot().getLayoutParams().width = this.itemWidth;
        return new FeedViewHolder(binding);
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView.
     */
    public void setFeeds(List feeds) {
        this.feeds = feeds;
    }

    @Override
    public int getItemCount() {
        return this.feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((FeedViewHolder) holder, i);
    }
}
