/*
 * Observable presenter for one feed row, exposing its Feed plus a clip count and clipped flag the
 * UI can change.
 */
package app.feed.ui;

import androidx.databinding.BaseObservable;

import com.torneno.sales.model.Feed;

public abstract class FeedItem extends BaseObservable {
    public abstract int getClipsCount();

    public abstract Feed getFeed();

    public abstract boolean isClipped();

    public abstract void setClipped(boolean clipped);

    public abstract void setClipsCount(int clipsCount);
}
