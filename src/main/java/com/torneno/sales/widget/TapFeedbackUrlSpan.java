/*
 * A URL span that can tint its text background while highlighted. applyTapFeedback swaps each
 * plain URLSpan in a SpannableStringBuilder for this type, keeping the URL and range.
 * setHighlighted toggles the tint, which updateDrawState derives from the link color.
 */
package com.torneno.sales.widget;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;

import logging.Logger;

public class TapFeedbackUrlSpan extends URLSpan {

  private boolean highlighted = false;


  public TapFeedbackUrlSpan(String url) {
    super(url);
  }


  public static Spanned applyTapFeedback(Spanned spanned) {
    // Only SpannableStringBuilder input is changed, and in place. Any other Spanned is returned
    // untouched.
    if (spanned instanceof SpannableStringBuilder) {
      for (URLSpan span : spanned.getSpans(0, spanned.length() - 1, URLSpan.class)) {
        Logger.debug("span: %s", span.getURL());
        SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        TapFeedbackUrlSpan newSpan = new TapFeedbackUrlSpan(span.getURL());
        builder.removeSpan(span);
        // The range is kept, but the flags become SPAN_EXCLUSIVE_EXCLUSIVE whatever the old span
        // used.
        builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spanned;
  }


  protected int translucentColor(int source) {
    int translucency = 64;
    // Keeps the link's RGB with alpha 64 out of 255, about 25% opacity. Example: 0xFF2196F3
    // becomes 0x402196F3.
    return Color.argb(translucency, Color.red(source), Color.green(source), Color.blue(source));
  }


  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }


  @Override
  public void updateDrawState(final TextPaint paint) {
    super.updateDrawState(paint);
    // updateDrawState runs only when the text is drawn, so the text must be redrawn after
    // setHighlighted for the tint to show.
    if (highlighted) {
      paint.bgColor = translucentColor(paint.linkColor);
    }
  }
}
