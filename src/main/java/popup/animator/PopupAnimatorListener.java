/*
 * Sets the animator's isDismissing flag for the span of an animation; attach it only to a dismiss
 * animation, since its start sets the flag.
 */
package popup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the animator as dismissing while its dismiss animation runs.
 */
public class PopupAnimatorListener extends AnimatorListenerAdapter {
    private final PopupAnimator animator;

    public PopupAnimatorListener(PopupAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animator.isDismissing = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.isDismissing = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled dismiss also clears the flag, so the next dismiss is not blocked.
        animator.isDismissing = false;
    }
}
