/*
 * A wrapping flexbox row of color swatches, one FrameColorView per item, that reports taps by
 * index. setItems reuses existing swatches: ensureChildCount adds any that are missing, surplus
 * ones are removed, and after the call each child's index equals its item's position. A shared
 * click listener turns a tapped child into its index and forwards it to the registered listener
 * unless selection is switched off. setSelectedAt marks one index as selected, and in the layout
 * editor preview the row fills itself with sample items.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.torneno.sales.model.FrameColorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrameColorsLayout extends FlexboxLayout {

  private OnColorSelectedListener listener;

  /**
   * Holds the layout itself for use inside the anonymous listener, where this would refer to the
   * listener.
   */
  private final FrameColorsLayout self = this;
  private final View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View view) {
      // Index of the tapped swatch among the children, which setItems keeps equal to its item
      // position.
      final int position = indexOfChild(view);
      if (listener != null && itemSelectable) {
        listener.onColorSelected(self, position);
      }
    }
  };

  /**
   * When false, taps are ignored even though the swatches stay in the layout.
   */
  private boolean itemSelectable = true;


  public interface OnColorSelectedListener {

    void onColorSelected(FrameColorsLayout frameColorsLayout, int position);
  }


  public void setOnColorSelectedListener(OnColorSelectedListener listener) {
    this.listener = listener;
  }

  public FrameColorsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }


  private FrameColorView asItem(View child) {
    return ((FrameColorView) child);
  }


  /**
   * Only grows the child list. Example: 3 children and itemCount 5 appends 2 new swatches wired to
   * the shared click listener. Surplus children are left for setItems to remove.
   */
  private void ensureChildCount(int itemCount) {
    int childCount = getChildCount();
    if (itemCount > childCount) {
      int numVacancy = itemCount - childCount;
      for (int i = 0; i < numVacancy; i++) {
        View item = new FrameColorView(getContext());
        item.setOnClickListener(itemClickListener);
        addView(item);
      }
    }
  }


  private void init(Context context) {
    setFlexWrap(FlexWrap.WRAP);
    // Sample data is added only in the IDE preview, not at runtime.
    if (isInEditMode()) {
      addSampleItems();
    }
  }


  /**
   * プレビュー表示用の初期値
   */
  private void addSampleItems() {
    List<FrameColorInfo> usableList = new ArrayList<>(4);

    usableList.add(new FrameColorInfo("01", "type color code", "01", "m", 6000, 0, false, false, Collections.EMPTY_LIST, false, false));
    usableList.add(new FrameColorInfo("02", "type color code", "02", "m", 6000, 0, false, false, Collections.EMPTY_LIST, false, false));
    usableList.add(new FrameColorInfo("05", "type color code", "05", "m", 6000, 0, true, false, Collections.EMPTY_LIST, false, false));
    usableList.add(new FrameColorInfo("12", "type color code", "12", "m", 6000, 0, false, false, Collections.EMPTY_LIST, false, false));
    setItems(usableList);

  }


  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      getChildAt(i).setEnabled(enabled);
    }
  }


  /**
   * 現在登録されているViewは、選択可・不可に関わらず選択させないモード
   */
  public void setItemSelectable(boolean enabled) {
    itemSelectable = enabled;
    // Also enables or disables every child so their appearance follows the mode.
    setEnabled(enabled);
  }


  /**
   * @param items items[position]の順で並ぶものとする
   */
  public void setItems(List<FrameColorInfo> items) {
    int itemCount = items.size();
    ensureChildCount(itemCount);
    int childCount = getChildCount();
    // Walks backwards so that removing a surplus child does not shift indices still to be visited.
    // Example: 5 children and 3 items removes children 4 and 3, then recolors 2, 1 and 0.
    for (int i = childCount - 1; i >= 0; i--) {
      FrameColorView view = asItem(getChildAt(i));
      if (i < itemCount) {
        view.setFrameColor(items.get(i).image_color_code);
      } else {
        removeView(view);
      }
    }
  }


  public void setSelectedAt(int position) {
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      // A position outside 0 to childCount-1, such as -1, clears the selection on every swatch.
      asItem(getChildAt(i)).setSelected(i == position);
    }
  }


}
