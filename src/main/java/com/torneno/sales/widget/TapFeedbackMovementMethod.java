/*
 * A link movement method that highlights a link span while it is pressed and clicks it only if the
 * finger lifts over that same span. The shared instance is created lazily. The pressed span is
 * held per instance, so every TextView using the shared instance uses that one slot.
 * findClickableSpan turns touch positions into text offsets, and onTouchEvent handles down, up and
 * cancel itself.
 */
package com.torneno.sales.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class TapFeedbackMovementMethod extends LinkMovementMethod {

    private static TapFeedbackMovementMethod sharedInstance;
    private ClickableSpan pressedSpan = null;

    public TapFeedbackMovementMethod() {

    }

    public static TapFeedbackMovementMethod getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TapFeedbackMovementMethod();

        }

        return sharedInstance;
    }

    /**
     * Converts view coordinates into layout coordinates by removing the padding and adding the
     * scroll, then finds the character offset on that line. Returns the first clickable span
     * covering that offset, or null.
     */
    protected ClickableSpan findClickableSpan(TextView widget, Spannable buffer, int x, int y) {
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

        ClickableSpan action = null;

        if (link.length > 0) {
            action = link[0];
        }

        return action;

    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Moves and all other actions go to LinkMovementMethod unchanged.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN
            && action != MotionEvent.ACTION_CANCEL) {
            return super.onTouchEvent(widget, buffer, event);
        }

        ClickableSpan action2 = findClickableSpan(widget, buffer, (int) event.getX(), (int) event.getY());

        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan m = pressedSpan;
            if (m instanceof TapFeedbackUrlSpan) {
                ((TapFeedbackUrlSpan) m).setHighlighted(false);
                widget.invalidate();
            }

            // Releasing over another span or over plain text ends the press without a click.
            if (m != null && action2 == m) {
                m.onClick(widget);
            }

            pressedSpan = null;
            // Up is always consumed, so the parent class never fires its own click.
            return true;
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A down outside any span falls through to the parent class.
            if (action2 != null) {
                if (action2 instanceof TapFeedbackUrlSpan) {
                    ((TapFeedbackUrlSpan) action2).setHighlighted(true);
                    widget.invalidate();

                }
                pressedSpan = action2;
                return true;
            }

        } else if (action == MotionEvent.ACTION_CANCEL) {
            ClickableSpan m = pressedSpan;

            if (m instanceof TapFeedbackUrlSpan) {
                ((TapFeedbackUrlSpan) m).setHighlighted(false);
                widget.invalidate();
            }

            pressedSpan = null;
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
