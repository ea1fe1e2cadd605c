/*
 * A text view that keeps its own copy of the last text passed to setText and returns it from
 * getText, reading null back as an empty string. It can also shorten multi-line text to fit its
 * maximum line count.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {


  private CharSequence text;


  public TextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public CharSequence getText() {
    return text == null ? "" : text;
  }

  /** 最大行数を超える場合に、最大行数分の幅に収まるよう末尾を省略表示する */
  public void setMultilineEllipsize(CharSequence ch) {
    // Needs a completed layout, because the line count and line widths come from getLayout(). The
    // width budget is the sum of the first maxLines line widths. Example: two lines of 300 and 280
    // px give 580 px for ellipsize.
    int limitLineNum = getMaxLines();
    if (limitLineNum < getLineCount()) {
      float width = 0;
      for (int i = 0; i < limitLineNum; i++)
        width += getLayout().getLineMax(i);
      ch = TextUtils.ellipsize(getText(), getPaint(), width, getEllipsize());
      setText(ch);
    }
  }


  @Override
  public void setText(CharSequence text, BufferType type) {
    this.text = text;
    super.setText(text, type);
  }
}
