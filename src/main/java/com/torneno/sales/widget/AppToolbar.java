/*
 * A toolbar that picks the title text appearance and typeface from the title's characters, and
 * forwards int values to a ToolbarAlphaListener delegate. setTitle wraps the title in a
 * SpannableStringBuilder. When the whole title matches the letters pattern, it applies the Latin
 * text appearance and spans the full text with a typeface loaded from assets. Otherwise it applies
 * the default appearance with no span. The constructor mutates the background drawable so that
 * later changes to it stay with this toolbar.
 */
package com.torneno.sales.widget;

import app.resources.AttrIds;
import app.resources.StringIds;
import app.resources.StyleResIds;
import app.support.CallbackHolder;
import app.support.ToolbarAlphaListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.regex.Pattern;

/**
 * Toolbar that applies a custom font to titles made of Latin letters only.
 */
public class AppToolbar extends Toolbar implements CallbackHolder.IntCallback {
    /**
     * The pattern matches only when the whole title is one or more ASCII letters or whitespace.
     * "Sales Report" matches, while "Q3 Sales" and the empty string do not.
     */
    private static final Pattern LETTERS_ONLY = Pattern.compile("^[a-zA-Z\\s]+$");

    private boolean calligraphyEnabled;
    private ToolbarAlphaListener delegate;

    {
        // Instance initializers run right after the superclass constructor returns, so the
        // delegate exists before any code in this class's constructor body.
        delegate = new ToolbarAlphaListener(this);
        calligraphyEnabled = true;
    }

    public AppToolbar(final Context context, final AttributeSet attrs) {
        this(context, attrs, AttrIds.toolbarStyle);
    }

    public AppToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final Drawable background = getBackground();
        if (background != null) {
            // mutate() gives the drawable its own state, so changes made through this toolbar's
            // background do not spread to other views that share the same drawable resource.
            setBackground(background.mutate());
        }
    }

    @Override
    public void onValue(final int value) {
        // Values reach the delegate only while calligraphyEnabled is true.
        if (calligraphyEnabled) {
            delegate.onValue(value);
        }
    }

    @Override
    public void setTitle(final CharSequence title) {
        final SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(title);

        // The text appearance is set before super.setTitle. The typeface span covers indices 0 to
        // title.length(), which is the whole appended text, so it overrides the appearance's
        // typeface.
        if (LETTERS_ONLY.matcher(title.toString()).matches()) {
            setTitleTextAppearance(getContext(), StyleResIds.latinTitleTextAppearance);
            span.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(
                    getContext().getAssets(), getContext().getString(StringIds.latinTitleFont))), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            setTitleTextAppearance(getContext(), StyleResIds.defaultTitleTextAppearance);
        }

        super.setTitle(span);
    }
}
