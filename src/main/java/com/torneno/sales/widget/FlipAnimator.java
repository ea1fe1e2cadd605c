/*
 * Plays a 700 ms card flip between two views with one 0-to-1 ValueAnimator. In the first half the
 * front view turns edge-on, in the second half the back view turns in from edge-on, and the
 * visible view is swapped at the midpoint. flip plays forward from the front and in reverse from
 * the back.
 */
package com.torneno.sales.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class FlipAnimator implements ValueAnimator.AnimatorUpdateListener {

    private final View frontView;
    private final View backView;
    /**
     * True while the back view is the one shown; it is changed only through applyFlipState.
     */
    private boolean flipped = false;

    private ValueAnimator animator;

    public FlipAnimator(View frontView, View backView) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700);
        animator.addUpdateListener(this);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        this.frontView = frontView;
        this.backView = backView;
        this.backView.setVisibility(View.GONE);
    }

    private void applyFlipState(boolean showingBackView) {
        flipped = showingBackView;
        frontView.setVisibility(showingBackView ? View.GONE : View.VISIBLE);
        backView.setVisibility(showingBackView ? View.VISIBLE : View.GONE);
    }

    public void flip() {
        if (flipped) {
            animator.reverse();
        } else {
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // In reverse the fraction runs from 1 to 0, so the same halves apply in the opposite
        // order. At 0.25 the front is at 45 degrees, and at 0.75 the back is at -45 degrees.
        float value = animation.getAnimatedFraction();
        if (value <= .5f) {
            frontView.setRotationY(180 * value);

            // switch back to front before we pass 90 degrees
            if (flipped) {
                applyFlipState(false);
            }
        } else {
            backView.setRotationY(-180 * (1 - value));

            // switch to back after we pass 90 degrees
            if (!flipped) {
                applyFlipState(true);
            }
        }
    }
}
