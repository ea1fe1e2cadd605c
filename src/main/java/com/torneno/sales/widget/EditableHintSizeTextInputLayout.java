/*
 * A TextInputLayout whose floating hint can be sized separately from the typed text. The
 * constructor reads a pixel hint size from XML. addView then briefly gives an incoming EditText
 * that size, so the layout takes it for its hint while attaching the field, and afterwards
 * restores the field's own size. A hint size of zero or less leaves addView behaving as in the
 * superclass.
 */
package com.torneno.sales.widget;

import app.resources.StyleableResIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** 中身にEditTextを含むTextInputLayoutに対して、Hintの文字サイズだけ個別に指定できるLayout */
public class EditableHintSizeTextInputLayout extends TextInputLayout {


  /**
   * Hint size in pixels read from XML; 0 when the attribute is absent, which turns the override
   * off.
   */
  private float hintTextSize;
  /**
   * The field's original text size in pixels, needed only across a single addView call.
   */
  private float savedTextSize;


  public EditableHintSizeTextInputLayout(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public EditableHintSizeTextInputLayout(final Context context, final AttributeSet attrs,
                                         final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResIds.editableHintSizeTextInputLayout);
    // getDimensionPixelSize rounds the dimension to whole pixels and falls back to 0.
    hintTextSize = typedArray.getDimensionPixelSize(StyleableResIds.editableHintSizeTextInputLayoutHintTextSize, 0);
    typedArray.recycle();
  }


  /**
   * EditTextの文字サイズを一時的にhintTextSizeにしてから追加し、追加後に元の文字サイズに戻す
   */
  @Override
  public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {

    boolean isOverrideFontSize = (child instanceof EditText && hintTextSize > 0);

    // Hintの文字サイズを再設定
    if (isOverrideFontSize) {
      savedTextSize = ((EditText) child).getTextSize();
      ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
    }
    super.addView(child, index, params);
    // getEditText() refers to the attached field once super.addView has run. savedTextSize is in
    // pixels, as getTextSize returns, hence COMPLEX_UNIT_PX.
    if (isOverrideFontSize) {
      // 変更前の文字サイズに戻す
      getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, savedTextSize);
    }
  }
}
