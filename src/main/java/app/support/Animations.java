/*
 * Builds and starts view animations for a home screen binding, plus a horizontal shake for any
 * view. playEnterAnimations first plays a one-second fade-and-rise of the header image. It then
 * plays a set that slides and fades in the header, tab and bottom layouts and fades in the
 * recycler view. Offsets that depend on view size are read when the animators are built, so before
 * layout they are zero and only the fades show.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import app.databinding.HomeBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class Animations {

    public static PropertyValuesHolder alphaHolder(float... values) {
        return PropertyValuesHolder.ofFloat("alpha", values);
    }

    /**
     * All seven animators go to playTogether, so they start at the same moment after the 100 ms
     * delay. The set lasts 450 ms, since only the tab fade is shorter, at 100 ms.
     */
    private static AnimatorSet buildEnterSet(HomeBinding binding) {
        List<Animator> sequentialAnimations = new ArrayList<>();
        ObjectAnimator headerAnimator =
                ObjectAnimator.ofFloat(binding.fadeSwitchLayout, "translationY", -100f, 0f);

        // Starts the tab layout one full width to its left: a 1080 px wide tab layout slides from
        // -1080 to 0.
        ObjectAnimator tabAnimator = ObjectAnimator.ofFloat(binding.tabLayout,
                "translationX", -binding.tabLayout.getWidth(), 0f);
        ObjectAnimator bottomTransitionAnimator =
                ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", 100f, 0f);
        headerAnimator.setDuration(450);
        tabAnimator.setDuration(450);
        bottomTransitionAnimator.setDuration(450);
        sequentialAnimations.add(headerAnimator);
        sequentialAnimations.add(tabAnimator);
        sequentialAnimations.add(bottomTransitionAnimator);

        ObjectAnimator fadeHeaderAnimator =
                ObjectAnimator.ofFloat(binding.fadeSwitchLayout, "alpha", 0f, 1f);
        ObjectAnimator fadeTabAnimator =
                ObjectAnimator.ofFloat(binding.tabLayout, "alpha", 0f, 1f);
        ObjectAnimator fadeBottomAnimator =
                ObjectAnimator.ofFloat(binding.bottomLayout, "alpha", 0f, 1f);
        ObjectAnimator fadeSwitchChildAnimator =
                ObjectAnimator.ofFloat(binding.homeRecyclerView, "alpha", 0f, 1f);
        fadeHeaderAnimator.setDuration(450);
        fadeTabAnimator.setDuration(100);
        fadeBottomAnimator.setDuration(450);
        fadeSwitchChildAnimator.setDuration(450);

        sequentialAnimations.add(fadeHeaderAnimator);
        sequentialAnimations.add(fadeTabAnimator);
        sequentialAnimations.add(fadeBottomAnimator);
        sequentialAnimations.add(fadeSwitchChildAnimator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playTogether(sequentialAnimations);
        return animatorSet;
    }

    private static ObjectAnimator buildTitleAnimator(HomeBinding binding) {
        // Root height is halved as an int before widening to float, so a 1001 px root starts the
        // header image 500 px below its resting place.
        int height = binding.getRoot().getHeight();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.headerImage,
                alphaHolder(0f, 1f),
                translationYHolder(height / 2, 0f));
        animator.setDuration(1000);
        return animator;
    }

    public static void shake(View view) {
        ObjectAnimator shakeFirstAnimator = ObjectAnimator.ofFloat(
                view,
                "translationX",
                0f,
                -15f);
        ObjectAnimator shakeMiddleAnimator = ObjectAnimator.ofFloat(
                view,
                "translationX",
                -15f,
                5f);
        ObjectAnimator shakeFinishAnimator = ObjectAnimator.ofFloat(
                view,
                "translationX",
                5f,
                0f);
        // The steps run back to back for 400 ms in all: left to -15 px, right to +5 px, then back
        // to 0. The translationX values are absolute, so any offset the view already had is
        // replaced.
        shakeFirstAnimator.setDuration(100);
        shakeMiddleAnimator.setDuration(200);
        shakeFinishAnimator.setDuration(100);
        List<Animator> shakingAnimation = new ArrayList<>();
        shakingAnimation.add(shakeFirstAnimator);
        shakingAnimation.add(shakeMiddleAnimator);
        shakingAnimation.add(shakeFinishAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(shakingAnimation);
        animatorSet.start();
    }

    public static void playEnterAnimations(HomeBinding binding) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        // The enter set waits for the title animator to finish and then for its own 100 ms delay,
        // so the last animation ends about 100 + 1000 + 100 + 450 = 1650 ms after start.
        animatorSet.playSequentially(
                buildTitleAnimator(binding),
                buildEnterSet(binding)
        );
        animatorSet.start();
    }

    public static PropertyValuesHolder translationYHolder(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }

}
