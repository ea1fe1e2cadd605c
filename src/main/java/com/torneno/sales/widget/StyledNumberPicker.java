/*
 * A NumberPicker whose text color, size, font, divider color and focus behaviour can be set from
 * XML or from code. The constructor applies fixed defaults first, then overrides them with any
 * attributes present in the styleable set. Styling reaches the framework's private wheel paint,
 * input field filters and divider drawable by reflection on NumberPicker's declared field names. A
 * failed lookup is printed and ignored, leaving that part unstyled. Text changes go through
 * applyToEditTexts, which pushes the stored color, size and font to both the wheel paint and the
 * child input field.
 */
package com.torneno.sales.widget;

import app.resources.StyleableResIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.lang.reflect.Field;

public class StyledNumberPicker extends NumberPicker {


  /**
   * Mirrors the last value passed to setFocusability.
   */
  private boolean focusable;
  private int textColor;
  private int separatorColor;
  /**
   * Text size in pixels. The wheel paint takes it directly, while the input field gets it
   * converted to sp.
   */
  private float textSize;
  /**
   * Asset path of the font, or null to keep the current typeface.
   */
  private String fontFamily;


  public StyledNumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Defaults come first, so an attribute missing from XML keeps its default while a present one
    // overwrites it in the loop.
    applyDefaults();
    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResIds.styledNumberPicker);

    // Walks only the attributes present in XML or style, in the order the TypedArray reports them.
    for (int i = 0; i < typedArray.getIndexCount(); i++) {
      int attr = typedArray.getIndex(i);
      if (attr == StyleableResIds.styledNumberPickerMinValue) {
        setMinValue(typedArray.getInt(attr, 1));

      } else if (attr == StyleableResIds.styledNumberPickerMaxValue) {
        setMaxValue(typedArray.getInt(attr, 10));

      } else if (attr == StyleableResIds.styledNumberPickerValue) {
        setValue(typedArray.getInt(attr, 1));

      } else if (attr == StyleableResIds.styledNumberPickerTextSize) {
        // getDimension returns pixels, matching the pixel unit that setTextSize stores.
        setTextSize(typedArray.getDimension(attr, 20));

      } else if (attr == StyleableResIds.styledNumberPickerTextColor) {
        setTextColor(typedArray.getColor(attr, Color.BLACK));

      } else if (attr == StyleableResIds.styledNumberPickerFontFamily) {
        setFontFamily(typedArray.getString(attr));

      } else if (attr == StyleableResIds.styledNumberPickerSeparatorColor) {
        setSeparatorColor(typedArray.getColor(attr, 0));

      } else if (attr == StyleableResIds.styledNumberPickerBackgroundColor) {
        setBackgroundColor(typedArray.getColor(attr, Color.WHITE));

      } else if (attr == StyleableResIds.styledNumberPickerFocusability) {
        setFocusability(typedArray.getBoolean(attr, false));

      } else if (attr == StyleableResIds.styledNumberPickerWrapSelectorWheel) {
        setWrapSelectorWheel(typedArray.getBoolean(attr, false));

      }
    }

    typedArray.recycle();
  }


  private void applyDefaults() {
    setMinValue(1);
    setMaxValue(10);
    setValue(1);
    setBackgroundColor(Color.WHITE);
    // 0 is a fully transparent color, so by default the divider is invisible.
    setSeparatorColor(0);
    setTextColor(Color.BLACK);
    // This 20 is taken as pixels, the same unit as the XML path.
    setTextSize(20);
    setWrapSelectorWheel(false);
    setFocusability(false);
    try {
      // Looks up the framework's private input field by name so its input filters can be cleared.
      Field inputField = NumberPicker.class.getDeclaredField("mInputText");
      inputField.setAccessible(true);
      EditText editText = (EditText) inputField.get(this);
      // An empty filter array removes every restriction on what can be typed into the field.
      editText.setFilters(new InputFilter[0]);
    } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
      // If the field is missing or inaccessible, the trace is printed and construction continues
      // with the filters unchanged.
      e.printStackTrace();
    }
  }


  private float pxToSp(Context context, float px) {
    // Example: 60 px at scaledDensity 3.0 gives 20 sp, which TextView.setTextSize turns back into
    // 60 px.
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    return px / scaledDensity;
  }


  private void applyToEditTexts() {
    // Styles the first EditText child and returns. If reflection throws, the trace is printed and
    // the loop continues with the remaining children.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof EditText) {
        try {
          // The wheel draws the unselected numbers with its own Paint, so that paint gets the same
          // color, size and font as the field.
          Field selectorWheelPaintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
          selectorWheelPaintField.setAccessible(true);
          Paint selectorWheelPaint = (Paint) selectorWheelPaintField.get(this);
          selectorWheelPaint.setColor(textColor);
          selectorWheelPaint.setTextSize(textSize);
          ((EditText) child).setTextColor(textColor);
          ((EditText) child).setTextSize(pxToSp(this.getContext(), textSize));
          // A null fontFamily leaves both typefaces unchanged.
          if (fontFamily != null) {
            Typeface typeface = TypefaceUtils.load(getContext().getAssets(), fontFamily);
            selectorWheelPaint.setTypeface(typeface);
            ((EditText) child).setTypeface(typeface);
          }
          // Changing a Paint does not notify the view, so a redraw is requested explicitly.
          invalidate();
          return;
        } catch (NoSuchFieldException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }
  }


  /**
   * 子Viewへのフォーカスを許可するかを切り替える
   */
  private void setFocusability(boolean b) {
    // FOCUS_BLOCK_DESCENDANTS keeps the input field from taking focus. FOCUS_AFTER_DESCENDANTS
    // lets the field take focus ahead of the picker.
    focusable = b;
    setDescendantFocusability(focusable ? NumberPicker.FOCUS_AFTER_DESCENDANTS
        : NumberPicker.FOCUS_BLOCK_DESCENDANTS);
  }


  public int getSeparatorColor() {
    return separatorColor;
  }


  @Override
  public int getTextColor() {
    return this.textColor;
  }


  public void setFontFamily(String fontFamily) {
    this.fontFamily = fontFamily;
    applyToEditTexts();
  }


  public void setSeparatorColor(int separatorColor) {
    this.separatorColor = separatorColor;
    // Scans the declared fields by name instead of calling getDeclaredField, so a missing field
    // just ends the loop without an exception. The stored separatorColor is updated either way.
    for (Field field : NumberPicker.class.getDeclaredFields()) {
      if (field.getName().equals("mSelectionDivider")) {
        field.setAccessible(true);
        try {
          // The divider becomes a solid ColorDrawable of the given color, replacing the
          // framework's drawable.
          field.set(this, new ColorDrawable(separatorColor));
          return;
        } catch (IllegalAccessException | IllegalArgumentException e) {
          e.printStackTrace();
          return;
        }
      }
    }
  }


  @Override
  public void setTextColor(int textColor) {
    // Stored first because applyToEditTexts reads the field, not the argument.
    this.textColor = textColor;
    applyToEditTexts();
  }


  @Override
  public void setTextSize(float textSize) {
    this.textSize = textSize;
    applyToEditTexts();
  }
}
