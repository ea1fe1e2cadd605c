/*
 * Stand-in for the button of the library com.dd.morphingbutton, which no registry serves. Written
 * from the app's callers (app.support.MorphingButtons, the product layout's binding) with only the
 * members they use; it is not the library's code.
 */
package com.dd.morphingbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A plain button that changes its look to the one a {@link Params} describes: size, corner radius,
 * colour and pressed colour, and either a text or an icon. The size changes over the given
 * duration; then the params' listener is told that the morph has ended.
 */
public class MorphingButton extends Button {

    private ValueAnimator running;

    public MorphingButton(Context context) {
        super(context);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the look the params describe. A morph still running is cut short: its end state is
     * skipped and its listener is not told.
     */
    public void morph(final Params params) {
        if (running != null) {
            running.removeAllListeners();
            running.cancel();
            running = null;
        }

        setBackground(background(params));
        if (params.icon != 0) {
            setText("");
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, params.icon, 0, 0);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            setText(params.text);
        }

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (params.duration <= 0 || layoutParams == null) {
            if (layoutParams != null) {
                resize(layoutParams, params.width, params.height);
            }
            if (params.listener != null) {
                params.listener.onAnimationEnd();
            }
            return;
        }

        final int fromWidth = getWidth();
        final int fromHeight = getHeight();
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(params.duration);
        animator.addUpdateListener(animation -> {
            final float fraction = (float) animation.getAnimatedValue();
            resize(layoutParams,
                    fromWidth + Math.round((params.width - fromWidth) * fraction),
                    fromHeight + Math.round((params.height - fromHeight) * fraction));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                resize(layoutParams, params.width, params.height);
                if (params.listener != null) {
                    params.listener.onAnimationEnd();
                }
            }
        });
        running = animator;
        animator.start();
    }

    private void resize(ViewGroup.LayoutParams layoutParams, int width, int height) {
        // A size of 0 leaves that side as it is.
        if (width > 0) {
            layoutParams.width = width;
        }
        if (height > 0) {
            layoutParams.height = height;
        }
        setLayoutParams(layoutParams);
    }

    private static StateListDrawable background(Params params) {
        final StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, shape(params.colorPressed, params.cornerRadius));
        states.addState(new int[] {}, shape(params.color, params.cornerRadius));
        return states;
    }

    private static GradientDrawable shape(int color, int cornerRadius) {
        final GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        return shape;
    }

    /**
     * The look to morph to. Built with {@link #create()} and the setters, each of which returns
     * the same params.
     */
    public static class Params {
        private int duration;
        private int cornerRadius;
        private int width;
        private int height;
        private int color;
        private int colorPressed;
        private int icon;
        private String text;
        private MorphingAnimation.Listener listener;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        /**
         * Milliseconds the size change takes; 0 applies it at once.
         */
        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }

        /**
         * A drawable resource shown instead of the text.
         */
        public Params icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Params text(String text) {
            this.text = text;
            return this;
        }

        public Params animationListener(MorphingAnimation.Listener listener) {
            this.listener = listener;
            return this;
        }
    }
}
