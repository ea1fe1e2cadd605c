/*
 * Forwards ViewPager scroll progress to a FadeSwitchLayout and fades a RecyclerView out while the
 * user drags away from the current page. currentPage is updated on each selection, after the
 * optional PageSelectedListener is told, and onPageScrolled compares against it to tell which way
 * the drag goes.
 */
package com.torneno.sales.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class FadeSwitchPageListener implements ViewPager.OnPageChangeListener {


    private PageSelectedListener pageListener;

    public void setPageListener(PageSelectedListener pageListener) {
        this.pageListener = pageListener;
    }


    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    private FadeSwitchLayout fadeLayout;
    private int currentPage;
    private RecyclerView recyclerView;

    public FadeSwitchPageListener(FadeSwitchLayout fadeLayout, RecyclerView recyclerView) {
        this.fadeLayout = fadeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        fadeLayout.setPositionOffset(position, positionOffset);

        // position is the left page of the pair on screen. Dragging forward from page 2 gives
        // position 2 and offset 0.3, so alpha is 0.7. Dragging back from page 2 gives position 1
        // and offset 0.8, so alpha is 0.8, falling to 0 as page 1 arrives.
        if (currentPage == position) {
            recyclerView.setAlpha(1 - positionOffset);
        } else if (currentPage == position + 1) {
            recyclerView.setAlpha(positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
        currentPage = position;
    }
}
