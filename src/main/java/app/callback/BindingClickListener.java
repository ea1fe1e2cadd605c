package app.callback;

import android.view.View;

/**
 * Click listener of a data binding: forwards each click, with the id of the bound expression it
 * stands for, to the binding that created it.
 */
public final class BindingClickListener implements View.OnClickListener {

    private final ClickCallback mListener;
    private final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleListenerClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by a binding: runs the click expression given by sourceId.
     */
    public interface ClickCallback {
        void handleListenerClick(int sourceId, View callbackArg_0);
    }
}
