/*
 * FeedItem holding a Feed, a clip count copied from it at construction, and a clipped flag that
 * starts true.
 */
package app.feed.ui;

import com.torneno.sales.model.Feed;

public class FeedItemImpl extends FeedItem {
    private boolean clipped;
    private int clipsCount;
    private final Feed feed;

    public FeedItemImpl(Feed feed) {
        this.feed = feed;
        this.clipsCount = this.feed.feed_clips_count;
        setClipped(true);
    }

    @Override
    public int getClipsCount() {
        return this.clipsCount;
    }

    @Override
    public Feed getFeed() {
        return this.feed;
    }

    @Override
    public boolean isClipped() {
        return this.clipped;
    }

    @Override
    public void setClipped(boolean clipped) {
        this.clipped = clipped;
        // Notifies data binding observers with property id 13 so bound views update.
        notifyPropertyChanged(13);
    }

    @Override
    public void setClipsCount(int clipsCount) {
        // Unlike setClipped, this sends no change notification.
        this.clipsCount = clipsCount;
    }
}
