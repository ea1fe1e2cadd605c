/*
 * A tab strip that, with the autoSelect attribute on, snaps to and selects a tab when a touch
 * ends. After each layout, onLayout records each tab's left x offset as the running sum of the
 * widths of the tabs before it. On touch up or cancel, onTouchEvent estimates the nearest tab
 * index from the scroll position, smooth-scrolls to that tab's stored offset and sets the pager to
 * that index. It reads viewPager, so setViewPager must have been called before touches arrive
 * while autoSelect is on.
 */
package com.torneno.sales.widget;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.resources.StyleableResIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * When enabled, snaps to and selects the nearest tab when a touch ends.
 */
public class AutoSelectOnScrollTabLayout extends SmartTabLayout {
    private boolean autoSelect;
    private ViewGroup tabContainer;
    private SparseIntArray tabOffsets;
    private ViewPager viewPager;

    {
        tabOffsets = new SparseIntArray();
    }

    public AutoSelectOnScrollTabLayout(final Context context, final AttributeSet attr) {
        this(context, attr, 0);
    }

    public AutoSelectOnScrollTabLayout(final Context context, final AttributeSet attr, final int defStyleAttr) {
        super(context, attr, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attr,
                StyleableResIds.AutoSelectOnScrollTabLayout, defStyleAttr, 0);
        final boolean autoSelect = ta.getBoolean(StyleableResIds.AutoSelectOnScrollTabLayout_autoSelect, false);
        ta.recycle();
        // The first child, present once the superclass constructor has run, is treated as the
        // container holding one view per tab.
        tabContainer = (ViewGroup) getChildAt(0);
        this.autoSelect = autoSelect;
    }

    public View getTabView(final int position) {
        return tabContainer.getChildAt(position);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        if (autoSelect) {
            tabOffsets.put(0, 0);
            // The offsets are cumulative widths. For tabs 100, 150 and 120 wide, the stored
            // offsets are 0, 100 and 250.
            for (int i = 1, originX = 0, pos = 0; i < tabContainer.getChildCount(); i++) {
                pos = originX += getTabView(i - 1).getMeasuredWidth();
                tabOffsets.put(i, pos);
            }
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (autoSelect && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            int originX = getScrollX(), pos;
            final int page = viewPager.getCurrentItem();
            final int width = getTabView(page).getMeasuredWidth();
            // The loop body is empty; all the work is in the update clause. For each tab before
            // the current page, it adds the difference between the current tab's width and that
            // tab's width, so the scroll is measured as if every tab had the current width.
            // Example: scrollX 230, current page 2 at width 120, tabs 0 and 1 at 100 and 150 wide.
            // originX becomes 230 + 20 - 30 = 220, and pos = (220 + 60) / 120 = 2.
            for (int i = 0; i < page; originX += width - getTabView(i).getMeasuredWidth(), i++) ;
            smoothScrollTo(tabOffsets.get(
                    pos = (originX + width / 2) / width), 0);
            viewPager.setCurrentItem(pos);
            // Returning true consumes the up or cancel event, so the superclass never handles it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setViewPager(final ViewPager viewPager) {
        super.setViewPager(viewPager);
        this.viewPager = viewPager;
    }
}
