/*
 * Pairs a reset call and an animate call for each direction, with the animate calls reporting
 * their lifecycle through an Animator.AnimatorListener.
 */
package app.anim;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Add and remove animations for a RecyclerView item.
 */
public interface AddRemoveAnimations {
    void resetRemoveState(RecyclerView.ViewHolder holder);

    void animateRemove(RecyclerView.ViewHolder holder, Animator.AnimatorListener listener);

    void resetAddState(RecyclerView.ViewHolder holder);

    void animateAdd(RecyclerView.ViewHolder holder, Animator.AnimatorListener listener);
}
