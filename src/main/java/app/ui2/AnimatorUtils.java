/*
 * Plays an Animator several times in a row. It restarts the animator from its own end callback and
 * runs an optional callback once the last run ends. counter is shared with the listener and counts
 * how many restarts have happened so far.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public abstract class AnimatorUtils {
    public static final void playRepeated(Animator animator, final int repeatCount, final Function0 callback) {
        Intrinsics.checkNotNullParameter(animator, "<this>");

        final Ref.IntRef counter = new Ref.IntRef();

        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");

                // With repeatCount 3, the runs end at counter 0 and 1, each causing a restart, and
                // the end at counter 2 runs the callback; a repeatCount of 1 or less finishes
                // after the first run.
                if (counter.element >= repeatCount - 1) {
                    if (callback != null) {
                        callback.invoke();
                    }
                    // Without this removal, a later start of the same animator would end straight
                    // into the callback again.
                    animator.removeListener(this);
                } else {
                    animator.start();
                    ++counter.element;
                }
            }
        });

        animator.start();
    }
}
