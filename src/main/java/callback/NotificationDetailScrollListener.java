package callback;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener of a data binding: forwards each scroll change of a NestedScrollView, with the id
 * of the bound expression it stands for, to the binding that created it.
 */
public final class NotificationDetailScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final NotificationDetailScrollHandler mListener;
    private final int mSourceId;

    public NotificationDetailScrollListener(NotificationDetailScrollHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        mListener.onScrollChange(mSourceId, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Implemented by a binding: runs the scroll expression given by sourceId.
     */
    public interface NotificationDetailScrollHandler {
        void onScrollChange(int sourceId, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
