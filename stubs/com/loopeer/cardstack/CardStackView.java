/*
 * Stand-in for the card stack view of the library com.loopeer.cardstack, which no registry serves.
 * Written from the app's callers (coupons, karte, warranty cards, claim tickets) with only the
 * members they use; it is not the library's code.
 */
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical, scrollable stack of cards built by a {@link StackAdapter}. While no card is selected
 * the cards overlap so that only the top {@code overlapGaps} pixels of each show (all of it when
 * the gap is 0). Tapping a card selects it: it is shown whole at the top, the others collapse
 * below it to {@code overlapGapsCollapse} pixels each, and its holder gets
 * {@link ViewHolder#onItemExpand(boolean) onItemExpand(true)}. Tapping again (or any card while
 * one is selected) collapses the selection, and the holder gets {@code onItemExpand(false)}.
 */
public class CardStackView extends ScrollView {

    /** The select position while no card is selected. */
    private static final int NO_SELECTION = -1;

    private static final int DEFAULT_DURATION = 400;

    private final StackLayout stackLayout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private StackAdapter<?> adapter;
    private int selectPosition = NO_SELECTION;
    private int overlapGaps;
    private int overlapGapsCollapse;
    private int animationType;
    private final int duration = DEFAULT_DURATION;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        stackLayout = new StackLayout(context);
        addView(stackLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the adapter's items as cards, replacing any cards shown before. The view follows
     * later {@link StackAdapter#updateData} calls of the adapter.
     */
    public void setAdapter(StackAdapter<?> adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.setStackView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setStackView(this);
        }
        rebuild();
    }

    /** Builds one card per adapter item. The selection is cleared. */
    void rebuild() {
        selectPosition = NO_SELECTION;
        holders.clear();
        stackLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0, n = adapter.getItemCount(); position < n; position++) {
            ViewHolder holder = adapter.createView(stackLayout, adapter.getItemViewType(position));
            holder.position = position;
            adapter.bindItem(position, holder);
            final ViewHolder clicked = holder;
            holder.itemView.setOnClickListener(v -> onCardClick(clicked));
            holders.add(holder);
            stackLayout.addView(holder.itemView);
        }
    }

    private void onCardClick(ViewHolder holder) {
        if (selectPosition == NO_SELECTION) {
            select(holder.position);
        } else {
            clearSelectPosition();
        }
    }

    private void select(int position) {
        selectPosition = position;
        stackLayout.requestLayout();
        scrollTo(0, 0);
        holders.get(position).onItemExpand(true);
    }

    /** Collapses the selected card, if any, back into the stack. */
    private void clearSelectPosition() {
        if (selectPosition == NO_SELECTION) {
            return;
        }
        ViewHolder holder = holders.get(selectPosition);
        selectPosition = NO_SELECTION;
        stackLayout.requestLayout();
        holder.onItemExpand(false);
    }

    /**
     * Acts as a tap on the card at the position: selects it when none is selected, otherwise
     * collapses the selection. A position outside the items does nothing.
     */
    public void performItemClick(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        onCardClick(holders.get(position));
    }

    /** The holder of the card at the position, or null when there is no such card. */
    public ViewHolder getViewHolder(int position) {
        if (position < 0 || position >= holders.size()) {
            return null;
        }
        return holders.get(position);
    }

    /** Position of the selected card, or a negative number when none is selected. */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Time in ms a caller waits for the stack to settle after a card is selected or collapsed.
     * This stand-in changes at once, so the selection is settled well within it.
     */
    public int getDuration() {
        return duration;
    }

    /** Kept for the callers; this stand-in has one way of changing state. */
    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    /** Visible height of each card while the cards are stacked; 0 shows each card whole. */
    public void setOverlapGaps(int overlapGaps) {
        this.overlapGaps = Math.max(0, overlapGaps);
        stackLayout.requestLayout();
    }

    /** Visible height of each other card while one card is selected. */
    public void setOverlapGapsCollapse(int overlapGapsCollapse) {
        this.overlapGapsCollapse = Math.max(0, overlapGapsCollapse);
        stackLayout.requestLayout();
    }

    /** Lays the cards out from top to bottom; a later card covers the one before it. */
    private class StackLayout extends ViewGroup {

        StackLayout(Context context) {
            super(context);
            setChildrenDrawingOrderEnabled(true);
        }

        /** Top offset of the card at index, for the current state. */
        private int[] tops(int count) {
            int[] tops = new int[count];
            if (selectPosition == NO_SELECTION) {
                int y = 0;
                for (int i = 0; i < count; i++) {
                    tops[i] = y;
                    y += overlapGaps > 0
                            ? Math.min(overlapGaps, getChildAt(i).getMeasuredHeight())
                            : getChildAt(i).getMeasuredHeight();
                }
            } else {
                tops[selectPosition] = 0;
                int y = getChildAt(selectPosition).getMeasuredHeight();
                for (int i = 0; i < count; i++) {
                    if (i == selectPosition) {
                        continue;
                    }
                    tops[i] = y;
                    y += overlapGapsCollapse > 0
                            ? Math.min(overlapGapsCollapse, getChildAt(i).getMeasuredHeight())
                            : getChildAt(i).getMeasuredHeight();
                }
            }
            return tops;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int count = getChildCount();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            int height = 0;
            if (count > 0) {
                int[] tops = tops(count);
                for (int i = 0; i < count; i++) {
                    height = Math.max(height, tops[i] + getChildAt(i).getMeasuredHeight());
                }
            }
            height += getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int count = getChildCount();
            if (count == 0) {
                return;
            }
            int[] tops = tops(count);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int top = getPaddingTop() + tops[i];
                child.layout(getPaddingLeft(), top,
                        getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }

        @Override
        protected int getChildDrawingOrder(int childCount, int drawingPosition) {
            // The selected card is drawn (and touched) above the others; the rest keep their order.
            if (selectPosition == NO_SELECTION || selectPosition >= childCount) {
                return drawingPosition;
            }
            if (drawingPosition == childCount - 1) {
                return selectPosition;
            }
            return drawingPosition < selectPosition ? drawingPosition : drawingPosition + 1;
        }
    }

    /**
     * Holds the view of one card. The stack tells it when its card is selected or collapsed.
     */
    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_SELECTION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /** Called with true when this card is selected, with false when it is collapsed again. */
        public void onItemExpand(boolean expand) {
        }
    }
}
