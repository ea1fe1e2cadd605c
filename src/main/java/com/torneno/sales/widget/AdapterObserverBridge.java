/*
 * Forwards change events from a data-binding ObservableList to a RecyclerView adapter, so the
 * bound rows stay in step with the list this callback is registered on. Insert, remove and
 * in-place change ranges map one-to-one onto the matching adapter notifications.
 */
package com.torneno.sales.widget;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterObserverBridge extends ObservableList.OnListChangedCallback {

    private final RecyclerView.Adapter    adapter;

    public AdapterObserverBridge(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList dataVectorObj) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        // A move is reported as a whole data set change rather than a per-item move, so the
        // adapter rebinds every visible row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
