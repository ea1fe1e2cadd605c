/*
 * Draws a divider drawable under each RecyclerView item. getItemOffsets reserves a bottom gap
 * exactly as tall as the drawable, and drawVertical paints the drawable into that gap for every
 * attached child, so both must use the same height.
 */
package com.torneno.sales.widget;

import app.resources.DrawableIds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Context   context) {
        divider = context.getResources().getDrawable(DrawableIds.DIVIDER);
    }

    @Override
    public void getItemOffsets(Rect     outRect, View      view, RecyclerView parent,
            RecyclerView.State     state) {
        // Every item gets the gap, the last one included, and the left, top and right offsets stay
        // 0.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas    c, RecyclerView parent,
            RecyclerView.State     state) {
        drawVertical(c, parent);
    }

    public void drawVertical(Canvas    canvas,
            RecyclerView parent) {
        // The divider spans the list's width inside its padding, e.g. a width of 1080 with 16 px
        // padding on each side gives 16 to 1064.
        final int left   = parent.getPaddingLeft();
        final int right  = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starting below the child's bottom margin puts the line inside the reserved gap
            // rather than over the item.
            final int top    = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
