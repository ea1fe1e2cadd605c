/*
 * Splits text into pages for display. Characters go into the current line until a newline comes or
 * the measured line reaches the text width. Lines go into the current page until their line and
 * header heights no longer fit the limit, and then a new page starts.
 */
package app.support;

import app.resources.DimenIds;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class TextPaginator {

    private static int contentWidth(Context context, int resWidth) {
        return resWidth - context.getResources().getDimensionPixelOffset(DimenIds.dimenMargin) * 2 -
                context.getResources().getDimensionPixelOffset(DimenIds.dimenFooter) * 2;
    }

    private static int innerWidth(Context context, int resWidth) {
        return resWidth - context.getResources().getDimensionPixelOffset(DimenIds.dimenMargin) * 2 -
                context.getResources().getDimensionPixelOffset(DimenIds.dimenMargin) * 2;
    }

    public static List splitText(Context context, String string, int resWidth, int imageWidth) {
        if (string == null)
            return new ArrayList();

        int width = contentWidth(context, resWidth);
        int textWidth = innerWidth(context, imageWidth);

        Paint textPaint = new Paint();
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(DimenIds.dimenTextSize));

        float ch = textPaint.getFontMetrics(null);
        int head = (int) context.getResources().getDimension(DimenIds.dimenHeader);

        char[] chars = string.toCharArray();
        int r = 0;
        String s = "";
        String w = "";

        List result = new ArrayList();

        for (char c : chars) {
            // Wrapping is by character, not by word, and the character that would overflow starts
            // the next line. A wrap adds no newline, so wrapped lines join directly in the page
            // string; only newlines from the source are kept.
            if (String.valueOf(c).equals("\n") || textPaint.measureText(w + c) >= textWidth) {
                s += (String.valueOf(c).equals("\n")) ? w + c : w;
                w = (String.valueOf(c).equals("\n")) ? "" : String.valueOf(c);

                // r counts the lines already on the current page
                int next = r + 1;
                r += 2;
                // With a line height of 40, a header of 10 and a limit of 200, the checks give 90,
                // 140 and 190. The fourth line gives 240, which closes a four-line page and resets
                // r.
                if (r * (int) ch + next * head > width) {
                    result.add(s);
                    r = 0;
                    s = "";
                } else {
                    r = next;
                }
            } else {
                w += c;
            }

        }
        if (!TextUtils.isEmpty(w)) {
            s += w;
        }

        if (!s.isEmpty()) {
            result.add(s);
        }

        return result;
    }
}
