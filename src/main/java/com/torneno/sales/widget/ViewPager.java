/*
 * A ViewPager whose swipe paging and animated page changes can each be turned off, either from XML
 * attributes with a default style or through setters. With swiping off, both touch hooks return
 * false, so the pager neither intercepts nor handles touches, yet setCurrentItem still changes
 * pages. With animation off, every page change jumps without smooth scrolling.
 */
package com.torneno.sales.widget;

import app.resources.StyleResIds;
import app.resources.StyleableResIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

  private boolean swipePagingEnabled = true;
  private boolean disableAnimatePositionChanges = false;



  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResIds.viewPager, 0,
        StyleResIds.viewPagerDefaultStyle);
    // Swiping is on and animation allowed unless the attributes or viewPagerDefaultStyle say
    // otherwise.
    swipePagingEnabled = typedArray.getBoolean(StyleableResIds.viewPagerSwipePagingEnabled, true);
    disableAnimatePositionChanges = typedArray.getBoolean(StyleableResIds.viewPagerDisableAnimatePositionChanges, false);
    typedArray.recycle();
  }


  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    // A request for smooth scrolling is honoured only while animation is allowed. A false request
    // always jumps.
    smoothScroll = smoothScroll && !disableAnimatePositionChanges;
    super.setCurrentItem(item, smoothScroll);
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Short-circuits, so the superclass never sees the event while swiping is off.
    return swipePagingEnabled && super.onInterceptTouchEvent(ev);
  }


  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return swipePagingEnabled && super.onTouchEvent(ev);
  }


  @Override
  public void setCurrentItem(int item) {
    // The single-argument form animates by default unless animation is disabled.
    super.setCurrentItem(item, !disableAnimatePositionChanges);
  }


  public void setDisableAnimatePositionChanges(boolean disableAnimatePositionChanges) {
    this.disableAnimatePositionChanges = disableAnimatePositionChanges;
  }


  public void setSwipePagingEnabled(boolean swipePagingEnabled) {
    this.swipePagingEnabled = swipePagingEnabled;
  }
}
