/*
 * Stacks one text view per Home entry and cross-fades between them in step with a pager. setup
 * rebuilds the children from each entry's subtitle, setPositionOffset blends two neighbouring
 * children by swipe progress, and setCurrentPosition shows only the selected one. Child index
 * equals list index, so callers must pass positions in the same order as the list.
 */
package com.torneno.sales.widget;

import app.resources.LayoutIds;

import app.databinding.TextValueBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.torneno.sales.model.Home;

import java.util.List;

/** 各テキストのフェード切り替え表示を行うLayout */
public class FadeSwitchLayout extends RelativeLayout {


  public FadeSwitchLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public FadeSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /**
   * ViewPagerの表示割合に応じたフェード表示
   * @param startPosition ViewPagerのポジション
   * @param positionOffset ViewPagerの割合
   */
  public void setPositionOffset(int startPosition, float positionOffset) {

    // Example: startPosition 1 with offset 0.25 gives child 1 alpha 0.75 and child 2 alpha 0.25.
    // On the last child there is no neighbour, so nothing changes.
    int endPosition = startPosition + 1;
    if (endPosition < getChildCount()) {
      getChildAt(startPosition).setAlpha(1 - positionOffset);
      getChildAt(endPosition).setAlpha(positionOffset);
    }
  }


  // 現在選択しているタブの文字を表示する
  public void setCurrentPosition(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setAlpha(position == i ? 1 : 0);
    }
  }


  public void setup(List<Home> homeTab) {
    // A null list keeps the current children, while an empty list clears them.
    if (homeTab != null) {
      removeAllViews();
      for (Home home : homeTab) {
        // Inflated with attachToRoot false so that addView below attaches it exactly once, at the
        // next index.
        TextValueBinding text = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.layoutFadeText, this, false);
        text.setValue(home.getSubTitle());
        addView(text.getRoot());
      }
    }
  }
}
