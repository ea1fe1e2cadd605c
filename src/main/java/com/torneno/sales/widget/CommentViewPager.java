/*
 * A ViewPager that calls a listener after each of its own draw passes.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CommentViewPager extends ViewPager {
    public interface OnViewPagerDrawListener {
        void onDraw();
    }

    private OnViewPagerDrawListener drawListener;

    {
        // EMPTY_DRAW_LISTENER is static, so it is already set when this instance initializer runs,
        // even though it is declared below.
        drawListener = EMPTY_DRAW_LISTENER;
    }

    private static final OnViewPagerDrawListener EMPTY_DRAW_LISTENER = () -> { };

    public CommentViewPager(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Once the listener is cleared, onDraw's null check skips the call. Passing null to the setter
     * has the same effect.
     */
    public void clearDrawListener() {
        drawListener = null;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (drawListener != null) {
            drawListener.onDraw();
        }
    }

    public void setOnViewPagerDrawListener(final OnViewPagerDrawListener q) {
        drawListener = q;
    }
}
