/*
 * A RecyclerView that forwards every touch event to an optional listener before normal handling.
 * It takes a gesture away from its children once the scroll moves more horizontally than
 * vertically, and it draws no fading edge at the bottom.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** 横方向のスクロールと判定した場合にタッチイベントを横取りするRecyclerView */
public class HomeRecyclerView extends RecyclerView {

  private TouchEventListener listener;

  public HomeRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public HomeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The listener only observes events and cannot consume them, because dispatch continues to the
    // superclass either way.
    if (listener != null)
      listener.dispatchHomeRecyclerViewTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /** 下端のフェージングエッジを無効にする */
  @Override
  protected float getBottomFadingEdgeStrength() {
    return 0;
  }

  /**
   * 横方向の移動量が縦方向より大きい場合にスクロールと判定する */
  private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Example: distanceX -12 and distanceY 5 gives 12 > 5, so the gesture counts as horizontal
      // and is intercepted. Equal distances are not intercepted.
      return Math.abs(distanceX) > Math.abs(distanceY);
    }
  });

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // The detector sees every event first. If it reports a horizontal scroll, the default
    // interception check is skipped and the children lose the gesture.
    return gestureDetector.onTouchEvent(e) || super.onInterceptTouchEvent(e);
  }


  public void setListener(TouchEventListener listener) {
    this.listener = listener;
  }

  /** タッチイベントの通知先 */
  public interface TouchEventListener {
    void dispatchHomeRecyclerViewTouchEvent(MotionEvent ev);
  }
}
