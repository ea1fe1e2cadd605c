/*
 * Stand-in for the card stack adapter of the library com.loopeer.cardstack, which no registry
 * serves. Written from the app's callers with only the members they use; it is not the library's
 * code.
 */
package com.loopeer.cardstack;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the cards of a {@link CardStackView}: one item of type T per card. A subclass creates
 * a card's holder in {@link #onCreateView} and fills it in {@link #bindView}.
 *
 * @param <T> type of the items
 */
public abstract class StackAdapter<T> {

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private CardStackView stackView;

    public StackAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Replaces the items; a stack showing this adapter rebuilds its cards. */
    public void updateData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        if (stackView != null) {
            stackView.rebuild();
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getItemCount() {
        return data.size();
    }

    /** View type of the card at the position, handed to {@link #onCreateView}; 0 by default. */
    public int getItemViewType(int position) {
        return 0;
    }

    /** Creates the holder of a card of the given view type; its view is not yet attached. */
    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    /** Fills the holder with the item at the position. */
    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    void setStackView(CardStackView stackView) {
        this.stackView = stackView;
    }

    CardStackView.ViewHolder createView(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    void bindItem(int position, CardStackView.ViewHolder holder) {
        bindView(getItem(position), position, holder);
    }
}
