/*
 * Shared state for popup animations: subclasses implement prepareOffset(), animateShow() and
 * animateDismiss() on targetView, using animationDuration and popupAnimation. The fields are
 * public and mutable, and PopupAnimatorListener sets isDismissing while a dismiss animation runs.
 */
package popup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Base of the popup animators: the view to animate, the show duration and the animation kind.
 * prepareOffset() moves the view to its start state before the first show.
 */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;
    /**
     * Set once prepareOffset has captured the view's resting state.
     */
    public boolean isMeasured;
    /**
     * True while a dismiss animation runs, so a second dismiss is ignored.
     */
    public boolean isDismissing;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void prepareOffset();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
