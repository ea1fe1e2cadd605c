/*
 * A checkbox that plays an inflated animator on itself whenever its checked state flips, then
 * passes the change on to a listener set by callers. The constructor reads two animator resource
 * ids from styled attributes and inflates each one; an id of 0 leaves that animator null, so
 * nothing plays in that direction. The overridden setOnCheckedChangeListener always registers the
 * internal listener with the superclass. Any other listener passed to it is stored and called from
 * inside the internal listener, after the animation has started.
 */
package com.torneno.sales.widget;

import app.resources.StyleableResIds;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class AnimatedCheckBox extends AppCompatCheckBox {

    /**
     * A new clone of the checked animator is made for each check, so every run gets its own
     * instance. The unchecked animator is not cloned: the shared instance itself is retargeted and
     * started.
     */
    private final CompoundButton.OnCheckedChangeListener internalListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked && checkedAnimator != null) {
                final Animator clone = checkedAnimator.clone();
                clone.setTarget(buttonView);
                clone.start();
            } else if (!isChecked && uncheckedAnimator != null) {
                final Animator animator = uncheckedAnimator;
                animator.setTarget(buttonView);
                animator.start();
            }

            // The caller's listener runs after the animation has been started. It is null when no
            // listener has been set or when null was passed.
            if (userListener != null) {
                userListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    private Animator checkedAnimator; // played when checked.
    private Animator uncheckedAnimator; // played when unchecked.
    private CompoundButton.OnCheckedChangeListener userListener;

    public AnimatedCheckBox(final Context context, final AttributeSet attr) {
        super(context, attr);

        // init with attributes.
        initAttributes(context, attr, 0);
    }

    /**
     * Passing null here is not the internal listener, so it clears userListener and registers
     * internalListener. internalListener is a field initializer, so it is already non-null by the
     * time the constructor body runs.
     */
    private void initAttributes(final Context context, final AttributeSet attr, final int defStyle) {
        // installs the internal listener
        setOnCheckedChangeListener(null);

        final TypedArray array = context.obtainStyledAttributes(attr,
                StyleableResIds.AnimatedCheckBox, defStyle, 0);
        // A result of 0 means the attribute is absent, and the ternaries below turn it into a null
        // animator.
        final int checkedId = array.getResourceId(StyleableResIds.AnimatedCheckBox_checkedAnimator, 0);
        final int uncheckedId = array.getResourceId(StyleableResIds.AnimatedCheckBox_uncheckedAnimator, 0);
        array.recycle();

        setCheckedAnimator(checkedId == 0 ? null : AnimatorInflater.loadAnimator(context, checkedId));
        setUncheckedAnimator(uncheckedId == 0 ? null : AnimatorInflater.loadAnimator(context, uncheckedId));
    }

    public void setCheckedAnimator(final Animator animator) {
        this.checkedAnimator = animator;
    }

    /**
     * The internal listener stays registered; the given listener is called from it.
     *
     * @param listener the listener which wants to know checked state changed
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable final CompoundButton.OnCheckedChangeListener listener) {
        // Any listener other than the internal one, including null, replaces the stored caller
        // listener. The superclass always keeps the internal listener.
        if (listener != internalListener) {
            this.userListener = listener;
        }

        // give priority to internal listener
        super.setOnCheckedChangeListener(internalListener);
    }

    public void setUncheckedAnimator(final Animator animator) {
        this.uncheckedAnimator = animator;
    }
}
