/*
 * Builds a short pulse for a view. scaleX and scaleY grow together from 1 to the given values,
 * then shrink together back to 1. The outer AnimatorSet carries the interpolator and the duration
 * for the whole sequence.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ScaleAnimations {
    /**
     * The class has no fields besides this one, so a single shared instance serves every call.
     */
    public static final ScaleAnimations instance = new ScaleAnimations();

    // Default-argument bridge: missing scales fall back to 1.1
    public static Animator createScaleAnimator$default(ScaleAnimations scaleAnimations, View target, float scaleX, float scaleY, int mask, Object marker) {
        // Bit 2 stands for scaleX and bit 4 for scaleY: mask 6 gives 1.1 for both, and mask 4
        // keeps the passed scaleX.
        return scaleAnimations.createScaleAnimator(target, (mask & 2) != 0 ? 1.1F : scaleX, (mask & 4) != 0 ? 1.1F : scaleY);
    }

    public final Animator createScaleAnimator(View target, float scaleX, float scaleY) {
        Intrinsics.checkNotNullParameter(target, "target");

        ObjectAnimator scaleXForward = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0f, scaleX});
        ObjectAnimator scaleYForward = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0f, scaleY});

        ObjectAnimator scaleXRevert = ObjectAnimator.ofFloat(target, "scaleX", new float[]{scaleX, 1.0f});
        ObjectAnimator scaleYRevert = ObjectAnimator.ofFloat(target, "scaleY", new float[]{scaleY, 1.0f});

        AnimatorSet forwardSet = new AnimatorSet();
        AnimatorSet revertSet = new AnimatorSet();

        forwardSet.playTogether(new Animator[]{scaleXForward, scaleYForward});
        revertSet.playTogether(new Animator[]{scaleXRevert, scaleYRevert});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(new Animator[]{forwardSet, revertSet});

        animatorSet.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        // AnimatorSet.setDuration is applied to each child, so each half runs 200 ms and the whole
        // pulse lasts about 400 ms.
        animatorSet.setDuration(200L);

        return animatorSet;
    }
}
