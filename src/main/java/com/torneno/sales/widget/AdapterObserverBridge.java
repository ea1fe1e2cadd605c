package com.torneno.sales.widget;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards ObservableList changes to a RecyclerView adapter.
 */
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
    public void e(ObservableList sender, int positionStart, int itemCount) {
        // Passes the range on to the adapter unchanged.
        adapter.l(positionStart, itemCount);
    }

    @Override
    public void f(ObservableList sender, int positionStart, int itemCount) {
        adapter.n(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        // A moved range is reported as a full data-set change, so every visible item rebinds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void h(ObservableList sender, int positionStart, int itemCount) {
        adapter.o(positionStart, itemCount);
    }
}
