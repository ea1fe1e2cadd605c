/*
 * A text view that picks its text appearance by content, and redoes the choice on every setText
 * call. Text made only of the ASCII letters, digits, whitespace and symbols in asciiPattern gets
 * the ASCII style plus a font loaded from assets across its whole length. Any other text gets the
 * non-ASCII style.
 */
package com.torneno.sales.widget;

import app.resources.StringIds;
import app.resources.StyleResIds;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.regex.Pattern;

/** 文字によって異なるフォントを適用する */
public class HomeTextView extends AppCompatTextView {

  // ASCII の範囲で表現できる文字
  private static final Pattern asciiPattern = Pattern.compile("^[a-zA-Z0-9\\-+_*.,:;~=!?#$%&'(){}\\[\\]<>/\\\\@\\s]+$");


  public HomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public void setText(CharSequence text, BufferType type) {
    if (text == null) {
      // Null becomes empty. An empty string fails the pattern, which needs at least one character,
      // so it takes the non-ASCII style.
      text = "";
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(text);

    if (asciiPattern.matcher(text.toString()).matches()) {
      // ASCII
      TextViewCompat.setTextAppearance(this, StyleResIds.homeTextAscii);
      // The span always covers 0 to length, so no text ever gets this font for only part of its
      // length. A single non-matching character sends the whole text to the else branch.
      builder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getContext().getAssets(),
          getContext().getString(StringIds.homeTextAsciiFontPath))), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      //非ASCII
      TextViewCompat.setTextAppearance(this, StyleResIds.homeTextNonAscii);
    }

    super.setText(builder, type);
  }
}
