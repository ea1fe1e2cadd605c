/*
 * Sets a view's alpha, scale, translation and rotation back to their untransformed values and
 * centres its pivot, so a later animation starts from a neutral state.
 */
package app.animation2;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationResetter {
  public static final ViewAnimationResetter instance = new ViewAnimationResetter();

  private ViewAnimationResetter() {}

  public static final void resetViewProperties(View v) {
    v.setAlpha(1.0F);
    v.setScaleY(1.0F);
    v.setScaleX(1.0F);
    v.setTranslationY(0.0F);
    v.setTranslationX(0.0F);
    v.setRotation(0.0F);
    v.setRotationY(0.0F);
    v.setRotationX(0.0F);
    // The pivot comes from the measured size, so an unmeasured view gets pivot (0, 0); for
    // example, a 200x100 view gets pivot (100, 50).
    v.setPivotY(v.getMeasuredHeight() / 2.0F);
    v.setPivotX(v.getMeasuredWidth() / 2.0F);
    ViewPropertyAnimator animator = v.animate().setInterpolator(null);
    animator.setStartDelay(0L);
  }
}
