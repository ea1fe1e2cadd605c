/*
 * A toolbar that can ignore touches. While touchBlocked is set, each new gesture's ACTION_DOWN is
 * intercepted from the children and then declined by onTouchEvent, so neither the toolbar nor its
 * children handle the gesture.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.resources.AttrIds;

/** タッチ操作の無効化を切り替えられるAppToolbar */
public class UploadToolbar extends AppToolbar {


  private boolean touchBlocked = false;


  public UploadToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  public UploadToolbar(Context context, AttributeSet attrs) {
    // Uses the theme's toolbarStyle attribute as the default style.
    this(context, attrs, AttrIds.toolbarStyle);
  }


  public void setTouchBlocked(boolean blocked) {
    this.touchBlocked = blocked;
  }


  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    // Only ACTION_DOWN is checked, so a gesture already under way when blocking starts is not cut
    // off.
    if (event.getAction() == MotionEvent.ACTION_DOWN && touchBlocked) {
      // タッチ無効時はタッチ開始を処理しない
      return false;
    }
    return super.onTouchEvent(event);
  }


  @Override
  public boolean onInterceptTouchEvent(final MotionEvent event) {
    // タッチ無効時は子ビューにもタッチ開始を渡さない
    if (event.getAction() == MotionEvent.ACTION_DOWN && touchBlocked) {
      return true;
    }
    return super.onInterceptTouchEvent(event);
  }
}
