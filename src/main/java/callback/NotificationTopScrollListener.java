package callback;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ViewBindings;

/**
 * Scroll callback of a data binding for a RecyclerView: forwards each scroll, with the id of the
 * bound expression it stands for, to the binding that created it.
 */
public final class NotificationTopScrollListener implements ViewBindings.ScrollCallback {

    private final NotificationTopScrollHandler mListener;
    private final int mSourceId;

    public NotificationTopScrollListener(NotificationTopScrollHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        mListener.onScrolled(mSourceId, recyclerView, dx, dy);
    }

    /**
     * Implemented by a binding: runs the scroll expression given by sourceId.
     */
    public interface NotificationTopScrollHandler {
        void onScrolled(int sourceId, RecyclerView recyclerView, int dx, int dy);
    }
}
