/*
 * Shows or hides a registered target view as this layout's own height changes: growing makes the
 * target visible and shrinking hides it. The target must be set through setTargetView before
 * resizes have any effect.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import logging.Logger;

/** 高さの増減に応じて対象Viewの表示・非表示を切り替えるLayout */
public class HideViewLayout extends RelativeLayout {


  private View targetView;


  public HideViewLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public HideViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  private void showTargetView() {
    targetView.setVisibility(VISIBLE);
  }


  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    Logger.debug("onSizeChanged w:%d, h:%d, oldw:%d, oldh:%d", w, h, oldw, oldh);
    // Skips the first measurement, where the old height is 0, and any resize that happens before a
    // target is set.
    if (oldh == 0 || targetView == null) {
      return;
    }
    if (h > oldh) {
      // Posted so the visibility change runs after the current layout pass rather than during it.
      post(this::showTargetView);

    } else {
      targetView.setVisibility(GONE);
      // The target is hidden at once, then a new layout pass is queued so the freed space is laid
      // out again.
      post(this::requestLayout);
    }
  }


  public void setTargetView(View targetView) {
    this.targetView = targetView;
  }
}
